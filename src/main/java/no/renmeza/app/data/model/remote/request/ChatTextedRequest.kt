/*
 * Gson body pairing a chat dialog id with a participant id.
 */
package no.renmeza.app.data.model.remote.request

import com.google.gson.annotations.SerializedName

data class ChatTextedRequest (
    @SerializedName("dialog_id")
    var dialogId: String? = null,
    @SerializedName("participant_id")
    var participantId: Long? = null
)
