// Stand-in for io.github.anderscheow.validator.rules.BaseRule (not served by any registry): one
// check of a field's value with the error to show when it fails.
package io.github.anderscheow.validator.rules

abstract class BaseRule(private val errorRes: Int = 0, private val errorMessage: String? = null) {

    /** The validator passes the field's text as a String. */
    abstract fun validate(value: Any?): Boolean

    open fun getErrorRes(): Int = errorRes

    /** A ready message; when null the validator shows the string of [getErrorRes]. */
    open fun getErrorMessage(): String? = errorMessage
}
