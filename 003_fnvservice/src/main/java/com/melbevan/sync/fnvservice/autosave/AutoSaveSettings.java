/*
 * Bundles the user, the setting status and the driver and passenger ids as four ints for the
 * AutoSave settings binder calls, which AutoSaveManager.getAutoSaveSetting and setAutoSaveSetting
 * forward. CREATOR rebuilds an instance through the Parcel constructor.
 */
package com.melbevan.sync.fnvservice.autosave;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoSaveSettings implements Parcelable {
    /** Specify whether the action is for driver or passenger
     */
    public int user =  0;

    /** Indicates the setting state of the AutoSave feature on the system
     */
    public int autoSaveSettingStatus =  0;

    /** Driver Id
     */
    public int persId =  0;

    /** Passenger Id
     */
    public int passengerPersId =  0;

    public AutoSaveSettings() {}

    public int describeContents() {
        return 0;
    }

    /**
     * The layout is four ints in the fixed order user, status, persId, passengerPersId. The Parcel
     * constructor reads them in the same order, so a new field must be added at the same position
     * in both places.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(user);
        dest.writeInt(autoSaveSettingStatus);
        dest.writeInt(persId);
        dest.writeInt(passengerPersId);
    }

    public static final Parcelable.Creator<AutoSaveSettings> CREATOR = new Parcelable.Creator<AutoSaveSettings>() {
        public AutoSaveSettings createFromParcel(Parcel in) {
            return new AutoSaveSettings(in);
        }

        public AutoSaveSettings[] newArray(int size) {
            return new AutoSaveSettings[size];
        }
    };

    protected AutoSaveSettings(Parcel in) {
        user = in.readInt();
        autoSaveSettingStatus = in.readInt();
        persId = in.readInt();
        passengerPersId = in.readInt();
    }
}
