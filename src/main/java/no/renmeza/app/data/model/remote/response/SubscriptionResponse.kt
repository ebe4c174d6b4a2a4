/*
 * Maps the JSON key "available" to a single Boolean through Gson.
 */
package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class SubscriptionResponse(
    @SerializedName("available") var available: Boolean
)
