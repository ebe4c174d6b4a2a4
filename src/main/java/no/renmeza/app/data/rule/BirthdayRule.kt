/*
 * Validator rule that accepts a birthday, given either as a TextView or as a String, only when it
 * is non-empty and getAge of it is at least MIN_AGE. When the check fails, the under-18 error
 * string is shown.
 */
package no.renmeza.app.data.rule

import android.widget.TextView

import io.github.anderscheow.validator.rules.BaseRule

import no.renmeza.app.R
import no.renmeza.app.util.getAge

class BirthdayRule : BaseRule() {

    companion object {
        /**
         * A mutable companion value, so changing it affects every BirthdayRule at once.
         */
        var MIN_AGE = 18
    }

    /**
     * A null value throws, and any value that is neither a TextView nor a String throws
     * ClassCastException. For example, an age of 17 with MIN_AGE 18 returns false.
     */
    override fun validate(value: Any?): Boolean {
        when (value) {
            null -> throw NullPointerException()
            is TextView -> {
                if (value.text.toString().isEmpty()) {
                    return false
                }

                if (getAge(value.text.toString()).toInt() < MIN_AGE) {
                    return false
                }
                return true
            }
            !is String -> throw ClassCastException("Required String value")
            else -> {
                if (value.isEmpty()) {
                    return false
                }

                if (getAge(value).toInt() < MIN_AGE) {
                    return false
                }
                return true
            }
        }
    }

    override fun getErrorRes(): Int {
        return R.string.validation_error_birthday_under_18
    }
}
