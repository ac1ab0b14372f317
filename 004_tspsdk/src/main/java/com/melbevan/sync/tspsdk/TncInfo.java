/*
 * Carries one terms-and-conditions record of five string fields across process boundaries by
 * implementing Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two must change together. The framework
 * uses CREATOR to rebuild single instances and arrays.
 */
package com.melbevan.sync.tspsdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Term And Conditions Info
 */
public class TncInfo implements Parcelable {
    public String mLlId;
    public String mFeature;
    public String mDocType;
    public String mLocalPath;
    public String mCloudPath;

    public TncInfo() {

    }

    /**
     * Reads in exactly the order writeToParcel writes; if the two orders differ, values shift into
     * the wrong fields without any error being raised.
     */
    protected TncInfo(Parcel in) {
        mLlId = in.readString();
        mFeature = in.readString();
        mDocType = in.readString();
        mLocalPath = in.readString();
        mCloudPath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mLlId);
        parcel.writeString(mFeature);
        parcel.writeString(mDocType);
        parcel.writeString(mLocalPath);
        parcel.writeString(mCloudPath);
    }

    public static final Creator<TncInfo> CREATOR = new Creator<TncInfo>() {
        @Override
        public TncInfo createFromParcel(Parcel in) {
            return new TncInfo(in);
        }

        @Override
        public TncInfo[] newArray(int size) {
            return new TncInfo[size];
        }
    };

    @Override
    public String toString() {
        return "TncInfo{" +
                "mLlId='" + mLlId + '\'' +
                ", mFeature='" + mFeature + '\'' +
                ", mDocType='" + mDocType + '\'' +
                ", mLocalPath='" + mLocalPath + '\'' +
                ", mCloudPath='" + mCloudPath + '}';
    }
}
