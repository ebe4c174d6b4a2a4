package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * One page of users; the presenter treats count as the total to page toward.
 */
data class UsersRespoonse(
        @SerializedName("users")
        var users: List<User>,
        @SerializedName("count")
        var count: Int

)
