/*
 * Gson body naming the user to block by user_id.
 */
package no.renmeza.app.data.model.remote.request

import com.google.gson.annotations.SerializedName

data class BlockUserRequest (
        @SerializedName("user_id")
        var userId: Int? = null
)
