package no.renmeza.app.data.model.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Filled in from the report dialog; fields left null are omitted from the JSON.
 */
data class ReportUserRequest(
    @SerializedName("reason")
    var reason: String? = null,

    @SerializedName("comment")
    var comment: String? = null
)
