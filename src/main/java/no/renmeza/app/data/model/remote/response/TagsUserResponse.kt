/*
 * Wraps the list of Tag objects that Gson reads from the JSON key "tags".
 */
package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class TagsUserResponse(
    @SerializedName("tags") var tags: ArrayList<Tag>,
)
