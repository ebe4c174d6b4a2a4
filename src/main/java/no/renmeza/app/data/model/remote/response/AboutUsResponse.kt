package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Same shape as TermsOfUseResponse: the HTML text under "content".
 */
data class AboutUsResponse(
    @SerializedName("content") var content: String?
)
