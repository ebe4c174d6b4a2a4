/*
 * Holds one interest tag from JSON, made up of an id, a value and a tag type, and writes it to a
 * Parcel as an int followed by two strings. DefaultSearch nests these records inline in its own
 * parcel, so reordering the fields here also changes how DefaultSearch must read them back.
 */
package no.renmeza.app.data.model.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Interest(@SerializedName("id") var id: Int,
                    @SerializedName("value") var value: String,
                    @SerializedName("tag_type") var tagType: String) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, parcelFlags: Int) {
        parcel.writeInt(id)
        parcel.writeString(value)
        parcel.writeString(tagType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Interest> {
        override fun createFromParcel(parcel: Parcel): Interest {
            return Interest(parcel)
        }

        override fun newArray(size: Int): Array<Interest?> {
            return arrayOfNulls(size)
        }
    }

}
