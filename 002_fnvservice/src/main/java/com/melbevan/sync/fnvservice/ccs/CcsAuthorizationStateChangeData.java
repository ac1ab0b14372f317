/*
 * Mutable Parcelable holding one byte. writeToParcel writes authorizationStatus and readFromParcel
 * reads it back, while CREATOR builds new instances through the protected constructor. An existing
 * instance can also be refilled by calling readFromParcel directly.
 */
package com.melbevan.sync.fnvservice.ccs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The CCS authorization status, parceled as one byte.
 */
public class CcsAuthorizationStateChangeData implements Parcelable
{
    public byte authorizationStatus;

    public CcsAuthorizationStateChangeData(){
    }

    public int describeContents()
    {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeByte(authorizationStatus);
    }

    protected CcsAuthorizationStateChangeData(Parcel in){
        // Delegates to readFromParcel so CREATOR and in-place refills read the one byte the same
        // way.
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in){
        authorizationStatus = in.readByte();
    }

    public static final Parcelable.Creator<CcsAuthorizationStateChangeData> CREATOR = new Parcelable.Creator<CcsAuthorizationStateChangeData>()
    {
        @Override
        public CcsAuthorizationStateChangeData createFromParcel(Parcel source)
        {
            return new CcsAuthorizationStateChangeData(source);
        }

        @Override
        public CcsAuthorizationStateChangeData[] newArray(int size)
        {
            return new CcsAuthorizationStateChangeData[size];
        }
    };
}
