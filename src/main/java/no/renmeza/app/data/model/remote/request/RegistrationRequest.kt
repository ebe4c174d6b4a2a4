/*
 * Holds the sign-up fields as nullable mutable properties, each tagged with the JSON name Gson
 * uses for it. The primary constructor leaves everything null, the secondary ones fill subsets of
 * the fields, and the Parcel constructor restores all nine. writeToParcel and the Parcel
 * constructor must keep the same field order. CREATOR lets Android rebuild the object from a
 * Parcel.
 */
package no.renmeza.app.data.model.remote.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Sign-up data gathered over the register screens and handed between them as a Parcelable.
 * DataManager.register sends each field as a multipart text part under the same name.
 */
class RegistrationRequest() : Parcelable {

    @SerializedName("email")
    var email: String? = null

    @SerializedName("user_name")
    var userName: String? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("password_confirmation")
    var passwordConfirmation: String? = null

    @SerializedName("device_type")
    var deviceType: String? = null

    @SerializedName("push_token")
    var pushToken: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("date_of_birth")
    var dateOfBirth: String? = null

    @SerializedName("locale")
    var locale: String? = null

    /**
     * Gender, date of birth and locale stay null here until they are set through their properties.
     */
    constructor(email: String?, userName: String?, password: String?, passwordConfirmation: String?,
                deviceType: String?, pushToken: String?) : this() {
        this.email = email
        this.userName = userName
        this.password = password
        this.passwordConfirmation = passwordConfirmation
        this.deviceType = deviceType
        this.pushToken = pushToken
    }

    /**
     * Social sign-up start: only the e-mail is known, name and password stay null.
     */
    constructor(email: String?, deviceType: String?, pushToken: String?) : this() {
        this.email = email
        this.deviceType = deviceType
        this.pushToken = pushToken
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        email = parcel.readString()
        userName = parcel.readString()
        password = parcel.readString()
        passwordConfirmation = parcel.readString()
        deviceType = parcel.readString()
        pushToken = parcel.readString()
        gender = parcel.readString()
        dateOfBirth = parcel.readString()
        locale = parcel.readString()
    }

    /**
     * Writes nine strings in a fixed order. A new field must go at the same position here and in
     * the Parcel constructor, or every field after it is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(userName)
        parcel.writeString(password)
        parcel.writeString(passwordConfirmation)
        parcel.writeString(deviceType)
        parcel.writeString(pushToken)
        parcel.writeString(gender)
        parcel.writeString(dateOfBirth)
        parcel.writeString(locale)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that it is exposed as the static field Android looks for
     * when it reads a RegistrationRequest from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RegistrationRequest> {
        override fun createFromParcel(parcel: Parcel): RegistrationRequest {
            return RegistrationRequest(parcel)
        }

        /**
         * Returns an array of size null slots, as the Creator contract expects for Parcelable
         * arrays.
         */
        override fun newArray(size: Int): Array<RegistrationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
