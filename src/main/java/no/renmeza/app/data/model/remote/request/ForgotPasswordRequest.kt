package no.renmeza.app.data.model.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the password-reset request; locale picks the language of the reset mail.
 */
data class ForgotPasswordRequest(
    @SerializedName("email")
    var email: String,

    @SerializedName("locale")
    var locale: String
)
