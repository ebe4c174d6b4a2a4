package no.renmeza.app.data.model.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Paging and search filters for the user lists. DataManager turns the non-null fields into query
 * parameters under these same names.
 */
data class UsersRequest(
    @SerializedName("page")
    var page: Int? = null,

    @SerializedName("per_page")
    var perPage: Int? = null,

    @SerializedName("from_age")
    var fromAge: Int? = null,

    @SerializedName("to_age")
    var toAge: Int? = null,

    @SerializedName("radius")
    var radius: Int? = null,

    @SerializedName("latitude")
    var latitude: Double? = null,

    @SerializedName("longitude")
    var longitude: Double? = null,

    @SerializedName("is_matched")
    var isMatched: Boolean? = null,

    @SerializedName("town")
    var town: String? = null,

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("offset")
    var offset: Int = 0
)
