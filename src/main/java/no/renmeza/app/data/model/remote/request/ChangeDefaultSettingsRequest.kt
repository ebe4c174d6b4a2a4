/*
 * Gson body with age range, radius, gender and a global_search flag; every field is nullable,
 * defaulting to null except globalSearch, which defaults to false.
 */
package no.renmeza.app.data.model.remote.request

import com.google.gson.annotations.SerializedName

data class ChangeDefaultSettingsRequest (
        @SerializedName("from_age")
        var fromAge: Int? = null,
        @SerializedName("radius")
        var radius: Int? = null,
        @SerializedName("gender")
        var gender: String? = null,
        @SerializedName("to_age")
        var toAge: Int? = null,
        @SerializedName("global_search")
        var globalSearch: Boolean? = false
)
