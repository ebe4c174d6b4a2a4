/*
 * Carries three notification toggles that Gson fills from JSON and that move between Android
 * components as a Parcelable, with each Boolean stored as an Int.
 */
package no.renmeza.app.data.model.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Notifications(
    @SerializedName("chat_messages") var chatMessages: Boolean,
    @SerializedName("video_requests") var videoRequests: Boolean,
    @SerializedName("favorites") var favorites: Boolean
) : Parcelable {
    /**
     * Reads the values in the same order writeToParcel writes them: 0 becomes false and any other
     * Int becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (chatMessages) 1 else 0)
        parcel.writeInt(if (videoRequests) 1 else 0)
        parcel.writeInt(if (favorites) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Parcelable requires this field to be named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Notifications> {
        override fun createFromParcel(parcel: Parcel): Notifications = Notifications(parcel)
        override fun newArray(size: Int): Array<Notifications?> = arrayOfNulls(size)
    }
}
