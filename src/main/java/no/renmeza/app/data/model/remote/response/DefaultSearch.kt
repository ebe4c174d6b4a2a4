/*
 * Holds search filter settings read from JSON by Gson and lets them travel through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order. Each nullable number is preceded by an int flag, 1 for present and 0 for null. Interests
 * are nested inline as Interest records.
 */
package no.renmeza.app.data.model.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DefaultSearch(@SerializedName("from_age") var fromAge: Int?,
                         @SerializedName("to_age") var toAge: Int?,
                         @SerializedName("radius") var radius: Int? = null,
                         @SerializedName("gender") var gender: String? = null,
                         @SerializedName("global_search") var globalSearch: Boolean? = false,
                         @SerializedName("default_interests") var defaultInterests: List<Interest>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Example: fromAge 25 writes 1 then 25, while a null fromAge writes only 0, so the reader
        // must check the flag before reading a value.
        if (fromAge != null) {
            parcel.writeInt(1)
            parcel.writeInt(fromAge!!)
        } else
            parcel.writeInt(0)

        if (toAge != null) {
            parcel.writeInt(1)
            parcel.writeInt(toAge!!)
        } else
            parcel.writeInt(0)


        if (radius != null) {
            parcel.writeInt(1)
            parcel.writeInt(radius!!)
        } else
            parcel.writeInt(0)

        // No flag is needed here because writeString stores null itself and readString returns it.
        parcel.writeString(gender)

        // The Boolean becomes a flag followed by 1 for true or 0 for false.
        if (globalSearch != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (globalSearch!!) 1 else 0)
        } else
            parcel.writeInt(0)

        // The layout is flag, count, then each Interest's own fields. An empty list writes 1 and 0
        // and comes back as an empty list, not null.
        if (defaultInterests != null) {
            parcel.writeInt(1)
            parcel.writeInt(defaultInterests!!.size)
            defaultInterests!!.forEach { it.writeToParcel(parcel, 0) }
        } else
            parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DefaultSearch> {
        override fun createFromParcel(parcel: Parcel): DefaultSearch {
            // Reads follow the write order exactly, so changing either side shifts every later
            // value.
            val fromAge = if (parcel.readInt() != 0) parcel.readInt() else null
            val toAge = if (parcel.readInt() != 0) parcel.readInt() else null
            val radius = if (parcel.readInt() != 0) parcel.readInt() else null
            val gender = parcel.readString()
            val globalSearch = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            var defaultInterests: ArrayList<Interest>? = null

            if (parcel.readInt() != 0) {
                defaultInterests = ArrayList()

                var size = parcel.readInt()
                // Reads as many records as were counted. For example, size 2 decodes two Interest
                // records back to back.
                while (size != 0) {
                    defaultInterests.add(Interest.CREATOR.createFromParcel(parcel))
                    size--
                }
            }

            return DefaultSearch(fromAge, toAge, radius, gender, globalSearch, defaultInterests)
        }

        override fun newArray(size: Int): Array<DefaultSearch?> {
            return arrayOfNulls(size)
        }
    }

}
