// Stand-in for io.github.anderscheow.validator.constant.Mode (not served by any registry).
package io.github.anderscheow.validator.constant

enum class Mode {
    /** Every validation is checked, not only up to the first failing one. */
    CONTINUOUS
}
