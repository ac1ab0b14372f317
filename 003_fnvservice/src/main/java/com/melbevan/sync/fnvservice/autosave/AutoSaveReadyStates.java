/*
 * Carries one flag, whether the mobile device is ready for AutoSave data, across the AutoSave
 * binder call made by AutoSaveManager.setAutoSaveReadyState.
 */
package com.melbevan.sync.fnvservice.autosave;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoSaveReadyStates implements Parcelable {
    /** Whether the Mobile Device is ready to receive AutoSave Data
     */
    public boolean autosaveState =  false;

    public AutoSaveReadyStates() {}

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A boolean goes over as one byte, 1 for true and 0 for false; the reading constructor
        // takes any nonzero byte as true.
        dest.writeByte((byte) (autosaveState ? 1 : 0));
    }

    public static final Parcelable.Creator<AutoSaveReadyStates> CREATOR = new Parcelable.Creator<AutoSaveReadyStates>() {
        public AutoSaveReadyStates createFromParcel(Parcel in) {
            return new AutoSaveReadyStates(in);
        }

        public AutoSaveReadyStates[] newArray(int size) {
            return new AutoSaveReadyStates[size];
        }
    };

    protected AutoSaveReadyStates(Parcel in) {
        autosaveState = in.readByte() != 0;
    }
}
