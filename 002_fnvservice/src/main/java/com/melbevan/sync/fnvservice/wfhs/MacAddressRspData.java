/*
 * Pairs an int result code with a MAC address string, parcelled as the int then the string. The
 * Parcel constructor and readFromParcel read them back in that order.
 */
package com.melbevan.sync.fnvservice.wfhs;

import android.os.Parcel;
import android.os.Parcelable;

public class MacAddressRspData implements Parcelable {
    public int getMacCes(){
        return mMacCes;
    }

    public void setMacCes(int cesResponse){
        mMacCes = cesResponse;
    }

    public String getMac() {
        return mMac;
    }

    public void setMac(String macAddress){
        mMac = macAddress;
    }

    /**
     * The fields are public, so values set directly are parcelled just like those set through the
     * accessors.
     */
    public int mMacCes;
    public String mMac;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mMacCes);
        // A null MAC string round-trips as null.
        dest.writeString(this.mMac);
    }

    public MacAddressRspData() {
    }

    protected MacAddressRspData(Parcel in) {
        this.mMacCes = in.readInt();
        this.mMac = in.readString();
    }

    public void readFromParcel(Parcel in){
        this.mMacCes = in.readInt();
        this.mMac = in.readString();

    }

    public static final Parcelable.Creator<MacAddressRspData> CREATOR = new Parcelable.Creator<MacAddressRspData>() {
        public MacAddressRspData createFromParcel(Parcel source) {
            return new MacAddressRspData(source);
        }

        public MacAddressRspData[] newArray(int size) {
            return new MacAddressRspData[size];
        }
    };
}
