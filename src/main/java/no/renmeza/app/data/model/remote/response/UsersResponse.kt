package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName
import kotlin.math.max
import no.renmeza.app.data.Constants

/**
 * One page of users; the presenter treats count as the total to page toward. "count" is its own
 * field and is not derived from users.size.
 */
data class UsersResponse(
    @SerializedName("users") var users: List<User>,
    @SerializedName("count") var count: Int
) {
    /**
     * Integer division with a floor of 1. For example, 40 users gives 2, and 14 users or none
     * gives 1.
     */
    val adsCountToLoad: Int
        get() = max(1, users.size / Constants.PerPage.AD_EVERY_PAGE)
}
