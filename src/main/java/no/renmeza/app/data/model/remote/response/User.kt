/*
 * Defines the user record that the app gets from its remote API as JSON and can pass between
 * Android components as a Parcel. Gson fills the properties by the names in @SerializedName.
 * Parcelable support is written by hand. writeToParcel lays the fields out in a fixed sequence,
 * and the Parcel constructor reads them back in that same sequence, so the two must change
 * together. The class also extends BaseCard, which lets a user sit in card lists next to other
 * card kinds.
 */
package no.renmeza.app.data.model.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import no.renmeza.app.ui.search_people.adapter.pojo.BaseCard
import no.renmeza.app.ui.search_people.adapter.pojo.CardItemType

/**
 * Only id and photo have no default, so Kotlin callers must always supply them, while every other
 * argument may be left out and then takes its empty string, false, zero or null.
 */
data class User(
    @SerializedName("id") var id: Int,
    @SerializedName("email") var email: String? = "",
    @SerializedName("user_name") var userName: String? = "",
    @SerializedName("date_of_birth") var dateOfBirth: String? = "",
    @SerializedName("education") var education: String? = "",
    @SerializedName("social_login") var socialLogin: Boolean? = false,
    @SerializedName("subscription") var subscription: Boolean? = false,
    @SerializedName("instagram_username") var instagramUsername: String? = "",
    @SerializedName("qb_login") var qbLogin: String? = "",
    @SerializedName("qb_password") var qbPassword: String? = "",
    @SerializedName("qb_user_id") var qbUserId: Long? = 0,
    @SerializedName("matched") var isMatched: Boolean = false,
    @SerializedName("visible") var visible: Boolean? = false,
    @SerializedName("age") var age: Int? = 0,
    @SerializedName("distance") var distance: Float? = 0F,
    @SerializedName("radius") var radius: Int? = 0,
    @SerializedName("latitude") var latitude: Double? = 0.0,
    @SerializedName("longitude") var longitude: Double? = 0.0,
    @SerializedName("town") var town: String? = "",
    @SerializedName("country") var country: String? = "",
    @SerializedName("gender") var gender: String? = "",
    @SerializedName("job_title") var jobTitle: String? = "",
    @SerializedName("about_me") var aboutMe: String? = "",
    @SerializedName("notifications") var notifications: Notifications? = null,
    @SerializedName("interests") var interests: ArrayList<Interest>? = null,
    @SerializedName("default_search") var defaultSearch: DefaultSearch? = null,
    @SerializedName("photo") var photo: String,
    @SerializedName("video") var video: String? = "",
    @SerializedName("video_preview") var videoPreview: String? = "",
    @SerializedName("images") var images: ArrayList<Image>? = null,
    @SerializedName("instagram_photos") var instagramPhotos: ArrayList<Image>? = null,
) : BaseCard(), Parcelable {
    // The result is fixed and does not depend on any field, so every User instance reports the
    // USER card type.
    override fun getItemType(): CardItemType {
        return CardItemType.USER
    }

    // Arguments are read positionally in exactly the order writeToParcel writes them. A nullable
    // scalar first reads a presence int and only then reads the value. Reordering either side
    // shifts every later read onto the wrong bytes.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) Notifications.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) arrayListOf<Interest>().also {
            // The count was written just before the elements. Reading exactly that many Interest
            // records leaves the parcel positioned at the defaultSearch flag.
            val count = parcel.readInt()
            for (i in 0 until count) {
                it.add(Interest.CREATOR.createFromParcel(parcel))
            }
        } else null,
        if (parcel.readInt() != 0) DefaultSearch.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) arrayListOf<Image>().also {
            // images and instagramPhotos share one layout of flag, count and records, so only
            // their order tells them apart.
            val count = parcel.readInt()
            for (i in 0 until count) {
                it.add(Image.CREATOR.createFromParcel(parcel))
            }
        } else null,
        if (parcel.readInt() != 0) arrayListOf<Image>().also {
            // This is the last value in the parcel, matching the final block of writeToParcel.
            val count = parcel.readInt()
            for (i in 0 until count) {
                it.add(Image.CREATOR.createFromParcel(parcel))
            }
        } else null
    )

    // Strings go straight to writeString, which carries null itself. Nullable numbers and booleans
    // get a presence flag instead, because writeInt and the like cannot hold null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(email)
        parcel.writeString(userName)
        parcel.writeString(dateOfBirth)
        parcel.writeString(education)
        // For example, socialLogin = true writes 1 then 1, false writes 1 then 0, and null writes
        // a single 0.
        if (socialLogin != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (socialLogin!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (subscription != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (subscription!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(instagramUsername)
        parcel.writeString(qbLogin)
        parcel.writeString(qbPassword)
        // The value is written with writeLong, so the reader must use readLong at this position,
        // not readInt.
        if (qbUserId != null) {
            parcel.writeInt(1)
            parcel.writeLong(qbUserId!!)
        } else {
            parcel.writeInt(0)
        }
        // isMatched is non-nullable, so it takes one int with no presence flag. The constructor
        // reads it with a single readInt.
        parcel.writeInt(if (isMatched) 1 else 0)
        if (visible != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (visible!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (age != null) {
            parcel.writeInt(1)
            parcel.writeInt(age!!)
        } else {
            parcel.writeInt(0)
        }
        if (distance != null) {
            parcel.writeInt(1)
            parcel.writeFloat(distance!!)
        } else {
            parcel.writeInt(0)
        }
        if (radius != null) {
            parcel.writeInt(1)
            parcel.writeInt(radius!!)
        } else {
            parcel.writeInt(0)
        }
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        } else {
            parcel.writeInt(0)
        }
        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(town)
        parcel.writeString(country)
        parcel.writeString(gender)
        parcel.writeString(jobTitle)
        parcel.writeString(aboutMe)
        // Nested objects write their own fields right after the flag. The constructor hands the
        // parcel to Notifications.CREATOR at the same point.
        if (notifications != null) {
            parcel.writeInt(1)
            notifications?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Lists are written as flag, size, then each element. Two interests give 1, 2 and then two
        // records. An empty list gives 1, 0, and null gives 0 alone, so empty and null stay
        // distinct after reading.
        if (interests != null) {
            parcel.writeInt(1)
            parcel.writeInt(interests?.size!!)
            interests?.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (defaultSearch != null) {
            parcel.writeInt(1)
            defaultSearch?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // photo is a non-nullable String, so a real string is always written here, which keeps the
        // reader's !! on this position from throwing.
        parcel.writeString(photo)
        parcel.writeString(video)
        parcel.writeString(videoPreview)
        if (images != null) {
            parcel.writeInt(1)
            parcel.writeInt(images?.size!!)
            images?.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (instagramPhotos != null) {
            parcel.writeInt(1)
            parcel.writeInt(instagramPhotos?.size!!)
            instagramPhotos?.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    // Returning 0 tells Android that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR to rebuild Parcelable objects. newArray only
    // allocates a null-filled array of the requested size.
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
