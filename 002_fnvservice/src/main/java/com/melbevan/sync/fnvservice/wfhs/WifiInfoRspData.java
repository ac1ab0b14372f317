/*
 * Carries two ints and two strings across a binder as a Parcelable. writeToParcel writes mWifiCes,
 * mWifiRes, mSsid, mPassword in that order, and both the Parcel constructor and readFromParcel
 * read them back in the same order; reordering or adding a field in one place without the others
 * would shift every later value.
 */
package com.melbevan.sync.fnvservice.wfhs;

import android.os.Parcel;
import android.os.Parcelable;

public class WifiInfoRspData implements Parcelable{

    public int mWifiCes = 0;
    public int mWifiRes = 0;
    public String mSsid = null;
    public String mPassword = null;

    public int getWifiCes() {
        return mWifiCes;
    }

    public void setWifiCes(int wifiCes) {
        mWifiCes = wifiCes;
    }

    public int getWifiRes() {
        return mWifiRes;
    }

    public void setWifiRes(int wifiRes) {
        mWifiRes = wifiRes;
    }

    public String getSsid() {
        return mSsid;
    }

    public void setSsid(String ssid) {
        mSsid = ssid;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeString and readString carry a null string through intact, so the null defaults
        // survive the round trip.
        dest.writeInt(mWifiCes);
        dest.writeInt(mWifiRes);
        dest.writeString(mSsid);
        dest.writeString(mPassword);

    }


    public WifiInfoRspData() {
    }

    protected WifiInfoRspData(Parcel in) {
        mWifiCes = in.readInt();
        mWifiRes = in.readInt();
        mSsid = in.readString();
        mPassword = in.readString();
    }

    /**
     * Overwrites all four fields of this existing instance from the parcel rather than building a
     * new one.
     */
    public void readFromParcel(Parcel in) {
        mWifiCes = in.readInt();
        mWifiRes = in.readInt();
        mSsid = in.readString();
        mPassword = in.readString();
    }

    /**
     * The framework builds instances from a parcel through this creator, which uses the Parcel
     * constructor, so both readers must keep the write order.
     */
    public static final Parcelable.Creator<WifiInfoRspData> CREATOR = new Parcelable.Creator<WifiInfoRspData>() {
        @Override
        public WifiInfoRspData createFromParcel(Parcel source) {
            return new WifiInfoRspData(source);
        }

        @Override
        public WifiInfoRspData[] newArray(int size) {
            return new WifiInfoRspData[size];
        }
    };
}
