/*
 * Gson body for an authentication call; only pushToken may be null, and every other field is a
 * required string.
 */
package no.renmeza.app.data.model.remote.request

import com.google.gson.annotations.SerializedName

data class AuthRequest (

    @SerializedName("email")
    var email: String,

    @SerializedName("password")
    var password: String,

    @SerializedName("device_type")
    var deviceType: String,

    @SerializedName("push_token")
    var pushToken: String?,

    @SerializedName("locale")
    var locale: String
)
