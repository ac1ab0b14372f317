/*
 * Carries an event's status and error bytes plus two strings, geid and userData, so they can
 * travel through a Parcel. writeToParcel writes status, error, geid and userData in that order,
 * and both the Parcel constructor and readFromParcel read them back in that same order.
 */
package com.melbevan.sync.fnvservice.diagnostics;

import android.os.Parcel;
import android.os.Parcelable;

public class EventInfos implements Parcelable {

    public byte status;
    public byte error;
    public String geid;
    public String userData;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.status);
        dest.writeByte(this.error);
        dest.writeString(this.geid);
        dest.writeString(this.userData);
    }

    public void readFromParcel(Parcel source) {
        status = source.readByte();
        error = source.readByte();
        geid = source.readString();
        userData = source.readString();
    }

    public EventInfos() {
    }

    /**
     * Reading out of writeToParcel's order would put each value into the wrong field, so a new
     * field must go at the same place in all three methods.
     */
    protected EventInfos(Parcel in) {
        status = in.readByte();
        error = in.readByte();
        geid = in.readString();
        userData = in.readString();
    }

    public static final Parcelable.Creator<EventInfos> CREATOR = new Parcelable.Creator<EventInfos>() {
        @Override
        public EventInfos createFromParcel(Parcel source) {
            return new EventInfos(source);
        }

        @Override
        public EventInfos[] newArray(int size) {
            return new EventInfos[size];
        }
    };
}
