/*
 * Holds optional profile fields, each mapped by Gson to a snake_case JSON key, and can be passed
 * through Android Parcels as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * The nullable Boolean, Int and Notifications values are preceded by a 1/0 presence flag, so a
 * null survives the round trip. Strings are written directly because Parcel.writeString accepts
 * null.
 */
package no.renmeza.app.data.model.remote.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import no.renmeza.app.data.model.remote.response.Notifications

/**
 * Update Profile Request model
 */
data class UpdateProfileRequest(
        /** username of the user */
        @SerializedName("user_name")
        var userName: String? = null,

        @SerializedName("email")
        var email: String? = null,

        @SerializedName("date_of_birth")
        var dateOfBirth: String? = null,

        @SerializedName("education")
        var education: String? = null,

        @SerializedName("gender")
        var gender: String? = null,

        @SerializedName("visible")
        var visible: Boolean? = null,

        @SerializedName("radius")
        var radius: Int? = null,

        @SerializedName("job_title")
        var jobTitle: String? = null,

        @SerializedName("notifications")
        var notifications: Notifications? = null,

        @SerializedName("about_me")
        var aboutMe: String? = null,

        @SerializedName("locale")
        var locale: String? = null,

        @SerializedName("instagram_username")
        var instagramUsername: String? = null) : Parcelable {
        /**
         * Returning 0 flags no special contents for this parcelable.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(userName)
                parcel.writeString(email)
                parcel.writeString(dateOfBirth)
                parcel.writeString(education)
                parcel.writeString(gender)
                // Each step writes a presence flag and then the value: visible=true writes 1,1,
                // false writes 1,0, and null writes only 0.
                if (visible != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(if (visible!!) 1 else 0)
                } else {
                        parcel.writeInt(0)
                }
                // For example, radius=25 writes 1,25 while null writes a single 0, so the reader
                // must check the flag before reading another int.
                if (radius != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(radius!!)
                } else {
                        parcel.writeInt(0)
                }
                parcel.writeString(jobTitle)
                // Notifications writes its own fields after the flag, and on read the Creator
                // hands off to Notifications.CREATOR at the same point.
                if (notifications != null) {
                        parcel.writeInt(1)
                        notifications!!.writeToParcel(parcel, 0)
                } else {
                        parcel.writeInt(0)
                }
                parcel.writeString(aboutMe)
                parcel.writeString(locale)
                parcel.writeString(instagramUsername)
        }

        /**
         * Rebuilds a request from a Parcel; the framework reaches it through the companion's
         * CREATOR field.
         */
        class Creator : Parcelable.Creator<UpdateProfileRequest?> {
                override fun createFromParcel(`in`: Parcel): UpdateProfileRequest {
                        // Starts from all-null defaults, then fills each field in exactly the
                        // order writeToParcel wrote them.
                        val request = UpdateProfileRequest()
                        request.userName = `in`.readString()
                        request.email = `in`.readString()
                        request.dateOfBirth = `in`.readString()
                        request.education = `in`.readString()
                        request.gender = `in`.readString()
                        // The flag is read first, and a second int is read only when the flag is
                        // nonzero, which mirrors the one-int or two-int layout written above.
                        request.visible = if (`in`.readInt() != 0) `in`.readInt() != 0 else null
                        request.radius = if (`in`.readInt() != 0) `in`.readInt() else null
                        request.jobTitle = `in`.readString()
                        request.notifications = if (`in`.readInt() != 0) Notifications.CREATOR.createFromParcel(`in`) else null
                        request.aboutMe = `in`.readString()
                        request.locale = `in`.readString()
                        request.instagramUsername = `in`.readString()
                        return request
                }

                /**
                 * Supplies a null-filled array of the requested size.
                 */
                override fun newArray(size: Int): Array<UpdateProfileRequest?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                /**
                 * JvmField exposes CREATOR as a static field, which is the name Android's
                 * Parcelable machinery looks up.
                 */
                @JvmField
                val CREATOR = Creator()
        }
}
