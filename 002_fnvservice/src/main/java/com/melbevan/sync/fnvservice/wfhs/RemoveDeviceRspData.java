/*
 * Pairs an int result code with a DeviceListData, written as the int followed by the list as a
 * Parcelable with its class name. Both readers take them back in that order.
 */
package com.melbevan.sync.fnvservice.wfhs;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoveDeviceRspData implements Parcelable {
    public int getRemoveCes(){
        return mRemoveCes;
    }

    public void setRemoveCes(int ReplyCode){
        mRemoveCes = ReplyCode;
    }

    /**
     * These accessors are named for a device list but read and write mRemoveList.
     */
    public DeviceListData getDeviceList(){
        return mRemoveList;
    }

    public void setDeviceList(DeviceListData removeList){ mRemoveList = removeList; }

    public int mRemoveCes;
    public DeviceListData mRemoveList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mRemoveCes);
        dest.writeParcelable(this.mRemoveList, flags);
    }

    public RemoveDeviceRspData() {
    }

    protected RemoveDeviceRspData(Parcel in) {
        this.mRemoveCes = in.readInt();
        // A null list written by writeParcelable is read back as null, so getDeviceList may return
        // null on the receiving side.
        this.mRemoveList = in.readParcelable(DeviceListData.class.getClassLoader());
    }

    public void readFromParcel(Parcel in) {
        this.mRemoveCes = in.readInt();
        this.mRemoveList = in.readParcelable(DeviceListData.class.getClassLoader());
    }

    public static final Parcelable.Creator<RemoveDeviceRspData> CREATOR = new Parcelable.Creator<RemoveDeviceRspData>() {
        public RemoveDeviceRspData createFromParcel(Parcel source) {
            return new RemoveDeviceRspData(source);
        }

        public RemoveDeviceRspData[] newArray(int size) {
            return new RemoveDeviceRspData[size];
        }
    };
}
