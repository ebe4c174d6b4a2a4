/*
 * Gson-serialized request body carrying a token and subscription id; subscription type defaults to
 * "android" unless overridden.
 */
package no.renmeza.app.data.model.remote.request

import com.google.gson.annotations.SerializedName

data class SubscriptionRequest(
    @SerializedName("subscription_type")
    val subscriptionType: String = "android",

    @SerializedName("token")
    var token: String,

    @SerializedName("subscription_id")
    var subscriptionId: String
)
