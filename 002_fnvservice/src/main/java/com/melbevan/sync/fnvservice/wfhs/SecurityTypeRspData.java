/*
 * Pairs an int result code with an int security type and parcels them as two ints, code first. The
 * Parcel constructor and readFromParcel read them in that same order.
 */
package com.melbevan.sync.fnvservice.wfhs;

import android.os.Parcel;
import android.os.Parcelable;

public class SecurityTypeRspData implements Parcelable {
    public int getSecurityCes(){
        return mSecurityCes;
    }

    public void setSecurityCes(int cesResponse){
        mSecurityCes = cesResponse;
    }

    public int getSecurityType() {
        return mSecurityType;
    }

    public void setSecurityType(int securityType){
        mSecurityType = securityType;
    }

    public int mSecurityCes;
    /**
     * Both values are plain ints; nothing in this class limits their range.
     */
    public int mSecurityType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mSecurityCes);
        dest.writeInt(this.mSecurityType);
    }

    public SecurityTypeRspData() {
    }

    protected SecurityTypeRspData(Parcel in) {
        this.mSecurityCes = in.readInt();
        // Swapping these two reads would silently exchange the values, because both are ints and
        // nothing in the parcel tells them apart.
        this.mSecurityType = in.readInt();
    }

    public void readFromParcel(Parcel in){
        this.mSecurityCes = in.readInt();
        this.mSecurityType = in.readInt();
    }

    public static final Parcelable.Creator<SecurityTypeRspData> CREATOR = new Parcelable.Creator<SecurityTypeRspData>() {
        public SecurityTypeRspData createFromParcel(Parcel source) {
            return new SecurityTypeRspData(source);
        }

        public SecurityTypeRspData[] newArray(int size) {
            return new SecurityTypeRspData[size];
        }
    };
}
