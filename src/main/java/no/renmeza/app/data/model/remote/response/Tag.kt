/*
 * Maps a JSON tag object with id, value and tag_type keys through Gson.
 */
package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("id") var id: Int,
    @SerializedName("value") var value: String,
    @SerializedName("tag_type") var tag_type: String,
)
