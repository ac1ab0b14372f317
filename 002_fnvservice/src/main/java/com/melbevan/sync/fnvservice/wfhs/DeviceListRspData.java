/*
 * Pairs an int result code with a DeviceListData and parcels the int first, then the list as a
 * Parcelable that carries its class name.
 */
package com.melbevan.sync.fnvservice.wfhs;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceListRspData implements Parcelable {
    public int getDeviceListCes(){
        return mDeviceListCes;
    }

    public void setDeviceListCes(int cesResponse){
        mDeviceListCes = cesResponse;
    }

    public DeviceListData getDeviceList(){
        return mDeviceList;
    }

    public void setDeviceList(DeviceListData deviceList){
        mDeviceList = deviceList;
    }

    public int mDeviceListCes;
    public DeviceListData mDeviceList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mDeviceListCes);
        // writeParcelable writes the class name before the content so the reader can rebuild the
        // object; a null list is written as absent and read back as null.
        dest.writeParcelable(this.mDeviceList, flags);
    }

    public DeviceListRspData() {
    }

    protected DeviceListRspData(Parcel in) {
        this.mDeviceListCes = in.readInt();
        // The class loader of DeviceListData lets the named class be found during unparceling.
        // readFromParcel reads the same two values into an existing object.
        this.mDeviceList = in.readParcelable(DeviceListData.class.getClassLoader());
    }

    public void readFromParcel(Parcel in) {
        this.mDeviceListCes = in.readInt();
        this.mDeviceList = in.readParcelable(DeviceListData.class.getClassLoader());
    }

    public static final Parcelable.Creator<DeviceListRspData> CREATOR = new Parcelable.Creator<DeviceListRspData>() {
        @Override
        public DeviceListRspData createFromParcel(Parcel source) {
            return new DeviceListRspData(source);
        }

        @Override
        public DeviceListRspData[] newArray(int size) {
            return new DeviceListRspData[size];
        }
    };
}
