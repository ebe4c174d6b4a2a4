// Stand-in for io.github.anderscheow.validator.rules.regex.EmailRule (not served by any
// registry): the value must look like an email address.
package io.github.anderscheow.validator.rules.regex

import io.github.anderscheow.validator.rules.BaseRule

class EmailRule(stringRes: Int) : BaseRule(errorRes = stringRes) {

    override fun validate(value: Any?): Boolean = value is String && EMAIL.matches(value)

    private companion object {
        val EMAIL = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}")
    }
}
