package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Page of [Notification]s together with their total count
 */
data class NotificationResponse(
        @SerializedName("notifications") var notifications: List<Notification> = mutableListOf(),
        @SerializedName("count") var count: Int
) {

    // Pages of 25 notifications, rounded up
    val totalPages: Int
        get() = if (count % 25 == 0) count / 25 else count / 25 + 1
}
