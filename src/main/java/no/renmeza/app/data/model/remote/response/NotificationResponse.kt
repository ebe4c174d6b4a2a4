package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName
import no.renmeza.app.data.Constants.PerPage.NOTIFICATIONS_PER_PAGE

/**
 * Page of [Notification]s together with their total count
 */
data class NotificationResponse(
        @SerializedName("notifications") var notifications: List<Notification> = mutableListOf(),
        @SerializedName("count") var count: Int
) {

    // Pages of 25 notifications, rounded up
    val totalPages: Int
        get() = if (count % NOTIFICATIONS_PER_PAGE == 0) count / NOTIFICATIONS_PER_PAGE else count / NOTIFICATIONS_PER_PAGE + 1
}
