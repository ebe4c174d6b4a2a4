/*
 * Holds the same value and tag_type pair as Tag, with no id.
 */
package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class TagWithoutId(
    @SerializedName("value") var value: String,
    @SerializedName("tag_type") var tag_type: String,
)
