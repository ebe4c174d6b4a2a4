package no.renmeza.app.data.model.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Social login with the provider's access token; only pushToken may be null.
 */
data class SocialAuthRequest(
    @SerializedName("access_token")
    var accessToken: String,

    @SerializedName("device_type")
    var deviceType: String,

    @SerializedName("push_token")
    var pushToken: String?
)
