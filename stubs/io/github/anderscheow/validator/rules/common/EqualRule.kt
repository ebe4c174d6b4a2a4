// Stand-in for io.github.anderscheow.validator.rules.common.EqualRule (not served by any
// registry): the value must equal the string given at construction.
package io.github.anderscheow.validator.rules.common

import io.github.anderscheow.validator.rules.BaseRule

class EqualRule(private val strToCompare: String, stringRes: Int) : BaseRule(errorRes = stringRes) {

    override fun validate(value: Any?): Boolean = value is String && value == strToCompare
}
