/*
 * Groups a list of device entries with three int values (a type, a list size and a total) and
 * parcels them in that order, with the list last as typed entries. The Parcel constructor and
 * readFromParcel read the same sequence, rebuilding each entry through DeviceInfoData.CREATOR.
 */
package com.melbevan.sync.fnvservice.wfhs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DeviceListData implements Parcelable {
    public DeviceListData() {
    }

    public void setType(int type) { mType = type; }

    public int getType() { return mType; }

    public int getListSize() {
        return mListSize;
    }

    public void setListSize(int listSize) {
        mListSize = listSize;
    }

    public int getTotalNum() {
        return mTotalNum;
    }

    public void setTotalNum(int totalNum) {
        mTotalNum = totalNum;
    }

    public ArrayList<DeviceInfoData> getDeviceInfoData() {
        return mDeviceInfo;
    }

    public void setDeviceInfoData(ArrayList<DeviceInfoData> deviceInfoList) {
        mDeviceInfo = deviceInfoList;
    }

    public int mType;
    /**
     * mListSize and mTotalNum are sent exactly as set; nothing here computes either one from
     * mDeviceInfo.
     */
    public int mListSize;
    public int mTotalNum;
    public ArrayList<DeviceInfoData> mDeviceInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mType);
        dest.writeInt(this.mListSize);
        dest.writeInt(this.mTotalNum);
        // A null list is written as a null marker and read back as null by createTypedArrayList,
        // while an empty list stays empty.
        dest.writeTypedList(mDeviceInfo);
    }

    public void readFromParcel(Parcel source) {
        this.mType = source.readInt();
        this.mListSize = source.readInt();
        this.mTotalNum = source.readInt();
        this.mDeviceInfo = source.createTypedArrayList(DeviceInfoData.CREATOR);
    }

    protected DeviceListData(Parcel in) {
        this.mType = in.readInt();
        this.mListSize = in.readInt();
        this.mTotalNum = in.readInt();
        this.mDeviceInfo = in.createTypedArrayList(DeviceInfoData.CREATOR);
    }

    public static final Parcelable.Creator<DeviceListData> CREATOR = new Parcelable.Creator<DeviceListData>() {
        @Override
        public DeviceListData createFromParcel(Parcel source) {
            return new DeviceListData(source);
        }

        @Override
        public DeviceListData[] newArray(int size) {
            return new DeviceListData[size];
        }
    };
}
