package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key "current_user" onto user.
 */
data class GetProfileRespoonse(
        @SerializedName("current_user")
        var user: User
)
