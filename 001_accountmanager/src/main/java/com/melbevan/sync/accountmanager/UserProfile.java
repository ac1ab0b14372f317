/*
 * Holds three strings and copies them into and out of a Parcel, so a profile can cross Binder in
 * the login callbacks. CREATOR rebuilds an instance through the protected Parcel constructor.
 * IAccountViewListener calls it only after a presence flag of 1.
 */
package com.melbevan.sync.accountmanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable user profile. writeToParcel and the Parcel constructor keep the same field order:
 * open id, first name, last name.
 */
public class UserProfile implements Parcelable {

    /**
     * The fields are package-private, so classes in this package can read or change them directly;
     * any of the three may be null, since writeString and readString carry null through.
     */
    String mOpenId;
    String mFirstName;
    String mLastName;

    public UserProfile(String openId, String firstName, String lastName) {
        this.mOpenId = openId;
        this.mFirstName = firstName;
        this.mLastName = lastName;
    }

    public String getOpenId() {
        return mOpenId;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mOpenId);
        dest.writeString(this.mFirstName);
        dest.writeString(this.mLastName);
    }

    /**
     * Must read in exactly the order writeToParcel writes; a swap would put the first name into
     * mOpenId without any error.
     */
    protected UserProfile(Parcel in) {
        this.mOpenId = in.readString();
        this.mFirstName = in.readString();
        this.mLastName = in.readString();
    }

    public static final Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
