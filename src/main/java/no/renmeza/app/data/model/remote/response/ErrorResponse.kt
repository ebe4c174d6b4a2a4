/*
 * Carries the error messages Gson reads from the JSON "errors" field.
 */
package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(@SerializedName("errors") var errors: ArrayList<String>)
