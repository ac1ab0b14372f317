/*
 * Packs two ints, the feature status and the user it concerns, into a Parcel for the AutoSave
 * binder call that AutoSaveManager.getAutoSaveFeatureStatus forwards. The Parcel constructor,
 * reached through CREATOR, reads them back in the same order they were written.
 */
package com.melbevan.sync.fnvservice.autosave;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoSaveFeatureStatus implements Parcelable {
    /** Indicates if the AutoSave feature is enabled on this system
     */
    public int autoSaveFeatureStatus =  0;

    /** Indicates whom the AutoSave action is for
     */
    public int user =  0;

    public AutoSaveFeatureStatus() {}

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire layout: swapping these two writes without swapping the reads
        // would load the user value into autoSaveFeatureStatus on the other side.
        dest.writeInt(autoSaveFeatureStatus);
        dest.writeInt(user);
    }

    public static final Parcelable.Creator<AutoSaveFeatureStatus> CREATOR = new Parcelable.Creator<AutoSaveFeatureStatus>() {
        public AutoSaveFeatureStatus createFromParcel(Parcel in) {
            return new AutoSaveFeatureStatus(in);
        }

        public AutoSaveFeatureStatus[] newArray(int size) {
            return new AutoSaveFeatureStatus[size];
        }
    };

    protected AutoSaveFeatureStatus(Parcel in) {
        autoSaveFeatureStatus = in.readInt();
        user = in.readInt();
    }
}
