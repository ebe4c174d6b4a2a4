/*
 * Holds the new-match count from JSON, which is null when Gson finds no value.
 */
package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class NewMatchesResponse(@SerializedName("new_matches") var newMatches: Int?)
