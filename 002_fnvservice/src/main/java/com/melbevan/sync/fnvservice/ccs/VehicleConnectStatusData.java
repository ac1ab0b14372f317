/*
 * Carries four connection-related flags, each encoded as one byte in a Parcel.
 */
package com.melbevan.sync.fnvservice.ccs;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleConnectStatusData implements Parcelable
{
    public boolean mIsConnect;
    public boolean mLocation;
    public boolean isLiveData;
    public boolean mVd;

    public int describeContents()
    {
        return 0;
    }

    /**
     * Each boolean becomes byte 1 or 0 in declaration order. For example, connected with live data
     * only gives 1, 0, 1, 0. Readers treat any nonzero byte as true.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeByte(mIsConnect ? (byte) 1 : (byte) 0);
        dest.writeByte(mLocation ? (byte) 1 : (byte) 0);
        dest.writeByte(isLiveData ? (byte) 1 : (byte) 0);
        dest.writeByte(mVd ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read the four bytes in the same order writeToParcel writes them. Reordering swaps flags
     * without any error, since nothing in the Parcel names them.
     */
    public void readFromParcel(Parcel source) {
        mIsConnect = source.readByte() != 0;
        mLocation = source.readByte() != 0;
        isLiveData = source.readByte() != 0;
        mVd = source.readByte() != 0;
    }

    /**
     * Leaves every flag false.
     */
    public VehicleConnectStatusData() {
    }

    protected VehicleConnectStatusData(Parcel in) {
        this.mIsConnect = in.readByte() != 0;
        this.mLocation = in.readByte() != 0;
        this.isLiveData = in.readByte() != 0;
        this.mVd = in.readByte() != 0;
    }

    public static final Parcelable.Creator<VehicleConnectStatusData> CREATOR = new Parcelable.Creator<VehicleConnectStatusData>()
    {
        @Override
        public VehicleConnectStatusData createFromParcel(Parcel source)
        {
            return new VehicleConnectStatusData(source);
        }

        @Override
        public VehicleConnectStatusData[] newArray(int size)
        {
            return new VehicleConnectStatusData[size];
        }
    };

}
