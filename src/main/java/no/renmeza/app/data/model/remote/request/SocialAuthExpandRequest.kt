package no.renmeza.app.data.model.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Social sign-up: the access token plus the profile fields the provider did not give. Filled in
 * step by step, so every field starts null and Gson leaves null fields out.
 */
data class SocialAuthExpandRequest(
    @SerializedName("access_token")
    var accessToken: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("date_of_birth")
    var dateOfBirth: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("device_type")
    var deviceType: String? = null,

    @SerializedName("push_token")
    var pushToken: String? = null
)
