/*
 * Gson maps the single JSON number under "count" into this Int.
 */
package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class UnreadNotificationsCountResponse(
    @SerializedName("count") var count: Int
)
