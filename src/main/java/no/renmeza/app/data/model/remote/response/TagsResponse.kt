/*
 * Holds two Tag lists that Gson fills from the JSON keys "interests" and "default_interests".
 */
package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class TagsResponse(
    @SerializedName("interests") var interests: ArrayList<Tag>,
    @SerializedName("default_interests") var defaultInterests: ArrayList<Tag>
)
