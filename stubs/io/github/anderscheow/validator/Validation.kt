// Stand-in for io.github.anderscheow.validator's Validation (not served by any registry): the
// rules that one TextInputLayout's text must pass.
package io.github.anderscheow.validator

import com.google.android.material.textfield.TextInputLayout
import io.github.anderscheow.validator.rules.BaseRule

class Validation(val textInputLayout: TextInputLayout) {

    /** Checked in the order they were added; the first failing rule gives the error shown. */
    val rules: MutableList<BaseRule> = ArrayList()

    fun add(rule: BaseRule): Validation {
        rules.add(rule)
        return this
    }
}
