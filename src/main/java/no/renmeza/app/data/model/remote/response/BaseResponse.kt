package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Plain reply of calls that only confirm; message may be shown to the user as it is.
 */
data class BaseResponse(
    @SerializedName("message") var message: String?
)
