/*
 * Gson reads the JSON array "values" into a list of AutocompleteValue.
 */
package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class TagsAutocompleteResponse(
    @SerializedName("values") var values: ArrayList<AutocompleteValue>
)
