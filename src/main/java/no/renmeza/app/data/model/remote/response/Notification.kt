package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Object model for [NotificationResponse]
 */
data class Notification(
        @SerializedName("id") var id: Int,
        @SerializedName("message") var message: String,
        @SerializedName("read") var isRead: Boolean,
        @SerializedName("notificable_type") var notificableType: String,
        @SerializedName("notificable_id") var notificableId: Int,
        @SerializedName("image") var imageUrl: String,
        @SerializedName("action_type") var actionType: String,
        @SerializedName("uid") var uuid: String,
        @SerializedName("created_at") var createdAt: String,
        @SerializedName("created_at_timestamp") private var _createdAtTimeStamp: Long,
        @SerializedName("notificable_data") var notificableData: NotificableData
) {
    // Server sends seconds; expose milliseconds
    val createdAtTimeStamp: Long
        get() = _createdAtTimeStamp * 1000
}
