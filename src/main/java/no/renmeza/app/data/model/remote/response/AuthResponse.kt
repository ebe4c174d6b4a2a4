package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of login, sign-up and profile changes: the API token (login and sign-up) and the signed-in
 * user, under the same "current_user" key as GetProfileResponse.
 */
data class AuthResponse(
    @SerializedName("session_token") var sessionToken: String?,
    @SerializedName("current_user") var currentUser: User
)
