package no.renmeza.app.data.model.remote.request

import com.google.gson.annotations.SerializedName

/**
 * ids is one string of comma-separated user ids, for example "3, 7".
 */
data class RemoveFavoriteRequest(
    @SerializedName("ids")
    var ids: String
)
