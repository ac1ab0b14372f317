/*
 * Holds one name and value string pair of a token request and flattens it into a Parcel, so lists
 * of these pairs can cross Binder and be rebuilt on the far side through CREATOR.
 */
package com.melbevan.sync.fnvservice.ippt;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One configuration entry of a token request: a name and its value.
 */
public class RequestConfiguration implements Parcelable {

    public String name;
    public String value;

    public RequestConfiguration(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Reads name then value, the order writeToParcel writes them; changing only one side swaps the
     * two fields.
     */
    protected RequestConfiguration(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    /**
     * createTypedArrayList in IIpptManager uses this object to rebuild each entry.
     */
    public static final Parcelable.Creator<RequestConfiguration> CREATOR
            = new Parcelable.Creator<RequestConfiguration>() {
        public RequestConfiguration createFromParcel(Parcel source) {
            return new RequestConfiguration(source);
        }

        public RequestConfiguration[] newArray(int size) {
            return new RequestConfiguration[size];
        }
    };
}
