/*
 * Gson body carrying the current password plus the new one and its confirmation; all three default
 * to null.
 */
package no.renmeza.app.data.model.remote.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest (
        @SerializedName("current_password")
        var currentPassword: String? = null,
        @SerializedName("password")
        var password: String? = null,
        @SerializedName("password_confirmation")
        var passwordConfirmation: String? = null
)
