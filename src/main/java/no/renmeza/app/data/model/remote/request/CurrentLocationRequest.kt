/*
 * Gson body with latitude, longitude, town and country, each nullable and null unless set.
 */
package no.renmeza.app.data.model.remote.request

import com.google.gson.annotations.SerializedName

data class CurrentLocationRequest (
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("town")
    var town: String? = null,
    @SerializedName("country")
    var country: String? = null
)
