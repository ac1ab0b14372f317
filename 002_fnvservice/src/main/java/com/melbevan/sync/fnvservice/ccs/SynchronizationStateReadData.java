/*
 * Carries a single byte of CCS synchronization state between processes as a Parcelable, written by
 * writeToParcel and read back by readFromParcel.
 */
package com.melbevan.sync.fnvservice.ccs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The CCS synchronization state, parceled as one byte.
 */
public class SynchronizationStateReadData implements Parcelable
{
    /**
     * The whole byte range is stored as is; no value is checked or mapped here.
     */
    public byte synchronizationState;

    public SynchronizationStateReadData(){
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeByte(synchronizationState);
    }

    /**
     * CREATOR uses this constructor to rebuild an instance, and it reads exactly the one byte that
     * writeToParcel wrote.
     */
    protected SynchronizationStateReadData(Parcel in){
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in){
        synchronizationState = in.readByte();
    }

    public static final Parcelable.Creator<SynchronizationStateReadData> CREATOR = new Parcelable.Creator<SynchronizationStateReadData>()
    {
        @Override
        public SynchronizationStateReadData createFromParcel(Parcel source)
        {
            return new SynchronizationStateReadData(source);
        }

        @Override
        public SynchronizationStateReadData[] newArray(int size)
        {
            return new SynchronizationStateReadData[size];
        }
    };
}
