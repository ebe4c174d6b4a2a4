/*
 * Wraps the User that Gson reads from the JSON "current_user" field.
 */
package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class GetProfileResponse(@SerializedName("current_user") var user: User)
