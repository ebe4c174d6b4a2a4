/*
 * Wraps one string that Gson maps from the JSON key "content".
 */
package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class PrivacyPolicyResponse(
    @SerializedName("content") var content: String
)
