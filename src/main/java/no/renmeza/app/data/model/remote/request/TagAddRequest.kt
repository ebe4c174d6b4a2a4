package no.renmeza.app.data.model.remote.request

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import no.renmeza.app.data.model.remote.response.TagWithoutId

/**
 * Add tag request
 */
data class TagAddRequest(
    /** tags array json */
    @SerializedName("tags")
    var tags: ArrayList<TagWithoutId>
)
