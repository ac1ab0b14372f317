/*
 * Carries one passenger id across a binder call as a Parcelable;
 * AutoSaveManager.setActivePassengerProfileBroadcast sends it to the remote AutoSave service. The
 * write and the Parcel constructor share a one-byte layout.
 */
package com.melbevan.sync.fnvservice.autosave;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivePassengerProfiles implements Parcelable {
    /** Permanent Id of Passenger becoming Active
    */
    public byte passengerPersId =  0;

    public ActivePassengerProfiles() {}

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A byte holds -128 to 127, so a wider id would need a matching change both here and in
        // the readByte below.
        dest.writeByte(passengerPersId);
    }

    public static final Parcelable.Creator<ActivePassengerProfiles> CREATOR = new Parcelable.Creator<ActivePassengerProfiles>() {
        public ActivePassengerProfiles createFromParcel(Parcel in) {
            return new ActivePassengerProfiles(in);
        }

        public ActivePassengerProfiles[] newArray(int size) {
            return new ActivePassengerProfiles[size];
        }
    };

    protected ActivePassengerProfiles(Parcel in) {
        passengerPersId = in.readByte();
    }
}
