package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * One tag suggestion: the tag text and how many profiles carry it.
 */
data class AutocompleteValue(
    @SerializedName("value") var value: String,
    @SerializedName("count") var count: Int
)
