package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Object model associated with [Notification]
 */
data class NotificableData(
        @SerializedName("id") var id: Int,
        @SerializedName("user_name") var userName: String,
        @SerializedName("date_of_birth") var dateOfBirth: String,
        @SerializedName("age") var age: Int,
        @SerializedName("gender") var gender: String,
        @SerializedName("town") var town: String,
        @SerializedName("country") var country: String,
        @SerializedName("distance") var distance: Int,
        @SerializedName("about_me") var aboutMe: String,
        @SerializedName("education") var education: String,
        @SerializedName("job_title") var jobTitle: String,
        @SerializedName("photo") var photo: String,
        @SerializedName("instagram_username") var igUserName: String,
        @SerializedName("device") var device: String,
        @SerializedName("matched") var matched: Boolean
)
