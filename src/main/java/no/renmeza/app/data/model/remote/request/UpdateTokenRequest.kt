package no.renmeza.app.data.model.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Update Token Request model
 */
data class UpdateTokenRequest(
    /** device type */
    @SerializedName("device_type")
    var deviceType: String,

    /** push token of the user */
    @SerializedName("push_token")
    var pushToken: String?
)
