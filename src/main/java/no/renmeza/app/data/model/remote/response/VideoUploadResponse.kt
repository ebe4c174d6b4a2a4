/*
 * Gson-mapped reply to the video upload and video delete calls, holding a message and a video
 * string.
 */
package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class VideoUploadResponse (
        @SerializedName("message")
        var message: String,
        @SerializedName("video")
        var video: String
)
