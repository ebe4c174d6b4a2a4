/*
 * Has the same shape as PrivacyPolicyResponse: one string from the JSON key "content".
 */
package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class TermsOfUseResponse(
    @SerializedName("content") var content: String
)
