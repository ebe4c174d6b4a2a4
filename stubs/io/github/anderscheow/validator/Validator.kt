// Stand-in for io.github.anderscheow.validator's Validator (not served by any registry): checks
// each Validation's text against its rules, shows the failing rule's error on its layout and
// reports the outcome to the listener.
package io.github.anderscheow.validator

import android.content.Context
import io.github.anderscheow.validator.constant.Mode

class Validator private constructor(private val context: Context) {

    interface OnValidateListener {
        /** All validations passed; [values] holds each field's text, in the order validated. */
        fun onValidateSuccess(values: List<String>)

        fun onValidateFailed()
    }

    private var mode: Mode = Mode.CONTINUOUS
    private var listener: OnValidateListener? = null

    fun setMode(mode: Mode): Validator {
        this.mode = mode
        return this
    }

    fun setListener(listener: OnValidateListener): Validator {
        this.listener = listener
        return this
    }

    /**
     * In CONTINUOUS mode every validation is checked, so each field shows its own error; a field
     * that passes has its error cleared.
     */
    fun validate(vararg validations: Validation) {
        val values = ArrayList<String>()
        var allPassed = true
        for (validation in validations) {
            val layout = validation.textInputLayout
            val text = layout.editText?.text?.toString() ?: ""
            val failed = validation.rules.firstOrNull { !it.validate(text) }
            if (failed == null) {
                layout.error = null
                layout.isErrorEnabled = false
                values.add(text)
            } else {
                layout.error = failed.getErrorMessage() ?: context.getString(failed.getErrorRes())
                allPassed = false
            }
        }
        if (allPassed) listener?.onValidateSuccess(values) else listener?.onValidateFailed()
    }

    companion object {
        fun with(context: Context): Validator = Validator(context)
    }
}
