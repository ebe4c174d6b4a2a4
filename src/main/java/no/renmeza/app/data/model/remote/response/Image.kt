/*
 * Pairs an id with an image string from JSON and makes the pair Parcelable. writeToParcel stores
 * the id as an int and then the string, and the Parcel constructor reads them back in that order.
 */
package no.renmeza.app.data.model.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Image(@SerializedName("id") var id: Int,
                 @SerializedName("image") var image: String) : Parcelable {

    /**
     * CREATOR uses this constructor, so its read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, parcelFlag: Int) {
        parcel.writeInt(id)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

}
