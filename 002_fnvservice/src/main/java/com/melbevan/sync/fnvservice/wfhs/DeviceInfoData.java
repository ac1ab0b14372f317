/*
 * Describes one device entry as an index, a MAC string and a name, and passes it through a Parcel
 * as those three values in that order. The Parcel constructor used by CREATOR and readFromParcel
 * both read the same order; readFromParcel refills an existing object.
 */
package com.melbevan.sync.fnvservice.wfhs;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceInfoData implements Parcelable {

    public int getIndex() {
        return this.mIndex;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }


    public String getMac() {
        return this.mMac;
    }

    public void setMac(String mac) {
        this.mMac = mac;
    }


    public String getName() {
        return this.mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    /**
     * The fields are public, so callers can bypass the accessors; writeToParcel sends whatever the
     * fields hold at that moment.
     */
    public int mIndex;
    public String mMac;
    public String mName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mIndex);
        dest.writeString(this.mMac);
        dest.writeString(this.mName);
    }

    public DeviceInfoData() {
    }

    protected DeviceInfoData(Parcel in) {
        this.mIndex = in.readInt();
        this.mMac = in.readString();
        this.mName = in.readString();
    }

    public void readFromParcel(Parcel in) {
        this.mIndex = in.readInt();
        this.mMac = in.readString();
        this.mName = in.readString();
    }

    public static final Parcelable.Creator<DeviceInfoData> CREATOR = new Parcelable.Creator<DeviceInfoData>() {
        public DeviceInfoData createFromParcel(Parcel source) {
            return new DeviceInfoData(source);
        }

        public DeviceInfoData[] newArray(int size) {
            return new DeviceInfoData[size];
        }
    };
}
