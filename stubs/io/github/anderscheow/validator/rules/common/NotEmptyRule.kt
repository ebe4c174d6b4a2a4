// Stand-in for io.github.anderscheow.validator.rules.common.NotEmptyRule (not served by any
// registry): the value must be a non-empty String.
package io.github.anderscheow.validator.rules.common

import io.github.anderscheow.validator.rules.BaseRule

class NotEmptyRule(stringRes: Int) : BaseRule(errorRes = stringRes) {

    override fun validate(value: Any?): Boolean = value is String && value.isNotEmpty()
}
