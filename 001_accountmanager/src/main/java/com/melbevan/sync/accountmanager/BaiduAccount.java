/*
 * Holds one account's open id, names, avatar, active flag and last login time as a Parcelable, so
 * it can cross a binder call. writeToParcel and the Parcel constructor must keep the same field
 * order: four strings, one byte for the flag, then a long. CREATOR rebuilds instances through that
 * constructor on the receiving side.
 */
package com.melbevan.sync.accountmanager;

import android.os.Parcel;
import android.os.Parcelable;

public class BaiduAccount implements Parcelable {

    String mOpenId;
    String mFirstName;
    String mLastName;
    String mUserAvatar;
    boolean mIsActive;
    long mLastLoginTimeStamp;

    /**
     * Leaves mUserAvatar null; set it afterwards through setUserAvatar if it is needed.
     */
    public BaiduAccount(String openId, String mFirstName, String lastName
            , boolean active, long lastLoginTimeStamp) {
        this.mOpenId = openId;
        this.mFirstName = mFirstName;
        this.mLastName = lastName;
        this.mIsActive = active;
        this.mLastLoginTimeStamp = lastLoginTimeStamp;
    }

    public String getOpenId() {
        return mOpenId;
    }

    public void setOpenId(String mOpenId) {
        this.mOpenId = mOpenId;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public String getUserAvatar() {
        return mUserAvatar;
    }

    public void setUserAvatar(String mUserAvatar) {
        this.mUserAvatar = mUserAvatar;
    }

    public boolean ismIsActive() {
        return mIsActive;
    }

    public void setmIsActive(boolean mIsActive) {
        this.mIsActive = mIsActive;
    }

    public long getLastLoginTimeStamp() {
        return mLastLoginTimeStamp;
    }

    public void setLastLoginTimeStamp(long mLastLoginTimeStamp) {
        this.mLastLoginTimeStamp = mLastLoginTimeStamp;
    }

    /**
     * Leaves every string null, the flag false and the timestamp 0 until the setters fill them.
     */
    public BaiduAccount() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mOpenId);
        dest.writeString(this.mFirstName);
        dest.writeString(this.mLastName);
        dest.writeString(this.mUserAvatar);
        // The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.mIsActive ? (byte) 1 : (byte) 0);
        dest.writeLong(this.mLastLoginTimeStamp);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order on one side
     * only would shift every later value.
     */
    protected BaiduAccount(Parcel in) {
        this.mOpenId = in.readString();
        this.mFirstName = in.readString();
        this.mLastName = in.readString();
        this.mUserAvatar = in.readString();
        this.mIsActive = in.readByte() != 0;
        this.mLastLoginTimeStamp = in.readLong();
    }

    /**
     * The Parcelable contract requires this static field; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<BaiduAccount> CREATOR = new Parcelable.Creator<BaiduAccount>() {
        @Override
        public BaiduAccount createFromParcel(Parcel source) {
            return new BaiduAccount(source);
        }

        @Override
        public BaiduAccount[] newArray(int size) {
            return new BaiduAccount[size];
        }
    };

    @Override
    public String toString() {
        return "BaiduAccount{" +
                "mOpenId='" + mOpenId + '\'' +
                ", mFirstName='" + mFirstName + '\'' +
                ", mLastName='" + mLastName + '\'' +
                ", mUserAvatar='" + mUserAvatar + '\'' +
                ", mIsActive=" + mIsActive +
                ", mLastLoginTimeStamp=" + mLastLoginTimeStamp +
                '}';
    }
}
