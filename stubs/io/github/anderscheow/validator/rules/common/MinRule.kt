// Stand-in for io.github.anderscheow.validator.rules.common.MinRule (not served by any registry):
// the value must be a String of at least `min` characters.
package io.github.anderscheow.validator.rules.common

import io.github.anderscheow.validator.rules.BaseRule

class MinRule(private val min: Int, msg: String) : BaseRule(errorMessage = msg) {

    override fun validate(value: Any?): Boolean = value is String && value.length >= min
}
