/*
 * Packs an int from code and a face-id flag into a Parcel, so the pair can cross Binder as the
 * argument of accountViewRefreshView. CREATOR rebuilds it through the protected Parcel
 * constructor.
 */
package com.melbevan.sync.accountmanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tells the account view what to show: the from code (FordAccountManager.FROM_*) and whether the
 * user has a face ID, as passed to startLoginView.
 */
public class ViewMessage implements Parcelable {

    int mFrom;
    boolean mHasFaceId;

    public ViewMessage(int from, boolean hasFaceId) {
        this.mFrom = from;
        this.mHasFaceId = hasFaceId;
    }

    public int getFrom() {
        return mFrom;
    }

    public boolean hasFaceId() {
        return mHasFaceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mFrom);
        // The flag is stored as one byte, 1 or 0; the Parcel constructor treats any non-zero byte
        // as true and must read the int before the byte.
        dest.writeByte(this.mHasFaceId ? (byte) 1 : (byte) 0);
    }

    protected ViewMessage(Parcel in) {
        this.mFrom = in.readInt();
        this.mHasFaceId = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ViewMessage> CREATOR = new Parcelable.Creator<ViewMessage>() {
        @Override
        public ViewMessage createFromParcel(Parcel source) {
            return new ViewMessage(source);
        }

        @Override
        public ViewMessage[] newArray(int size) {
            return new ViewMessage[size];
        }
    };
}
