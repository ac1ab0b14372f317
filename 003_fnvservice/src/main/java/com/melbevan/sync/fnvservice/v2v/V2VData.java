/*
 * Holds two int values, a switch and a sensitivity, both zero until set, and flattens them into a
 * Parcel so they can cross a process boundary, as when setV2VData passes one on.
 */
package com.melbevan.sync.fnvservice.v2v;

import android.os.Parcel;
import android.os.Parcelable;

public class V2VData implements Parcelable {

    private int v2vSwitch = 0;
    private int v2vSensitivity = 0;

    public V2VData() {

    }

    /**
     * Reads the fields in the order writeToParcel writes them, switch then sensitivity; changing
     * one side alone would swap the values.
     */
    protected V2VData(Parcel in) {
        v2vSwitch = in.readInt();
        v2vSensitivity = in.readInt();
    }

    public static final Creator<V2VData> CREATOR = new Creator<V2VData>() {
        @Override
        public V2VData createFromParcel(Parcel in) {
            return new V2VData(in);
        }

        @Override
        public V2VData[] newArray(int size) {
            return new V2VData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because only ints are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(v2vSwitch);
        dest.writeInt(v2vSensitivity);
    }

    public void setV2vSwitch(int v2vSwitch) {
        this.v2vSwitch = v2vSwitch;
    }

    public void setV2vSensitivity(int v2vSensitivity) {
        this.v2vSensitivity = v2vSensitivity;
    }

    public int getV2vSwitch() {
        return v2vSwitch;
    }

    public int getV2vSensitivity() {
        return v2vSensitivity;
    }
}
