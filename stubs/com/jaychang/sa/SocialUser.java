// Stand-in for SimpleAuth's SocialUser (not served by any registry): the signed-in account's
// access token and email (empty when the account shares none).
package com.jaychang.sa;

import android.os.Parcel;
import android.os.Parcelable;

public class SocialUser implements Parcelable {

    public String accessToken;
    public String email;

    public SocialUser(String accessToken, String email) {
        this.accessToken = accessToken;
        this.email = email;
    }

    protected SocialUser(Parcel in) {
        accessToken = in.readString();
        email = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(email);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SocialUser> CREATOR = new Creator<SocialUser>() {
        @Override
        public SocialUser createFromParcel(Parcel in) {
            return new SocialUser(in);
        }

        @Override
        public SocialUser[] newArray(int size) {
            return new SocialUser[size];
        }
    };
}
