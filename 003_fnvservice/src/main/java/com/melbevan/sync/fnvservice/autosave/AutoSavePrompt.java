package com.melbevan.sync.fnvservice.autosave;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Four ints travel in a fixed order: promptControl, user, promptType, promptResponse.
 */
public class AutoSavePrompt implements Parcelable {
    /** Type of notification or confirmation needed by Mobile Device
     */
    public int promptControl =  0;

    /** Indicates the recipient of the prompt response
     */
    public int user =  0;

    /** Type of Prompt requiring a response
     */
    public int promptType =  0;

    /** Response to PromptControl
     */
    public int promptResponse =  0;

    public AutoSavePrompt() {}

    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor. Otherwise the receiver
     * sees values in the wrong fields, since every field is an int and no error is raised.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(promptControl);
        dest.writeInt(user);
        dest.writeInt(promptType);
        dest.writeInt(promptResponse);
    }

    public static final Parcelable.Creator<AutoSavePrompt> CREATOR = new Parcelable.Creator<AutoSavePrompt>() {
        public AutoSavePrompt createFromParcel(Parcel in) {
            return new AutoSavePrompt(in);
        }

        public AutoSavePrompt[] newArray(int size) {
            return new AutoSavePrompt[size];
        }
    };

    protected AutoSavePrompt(Parcel in) {
        promptControl = in.readInt();
        user = in.readInt();
        promptType = in.readInt();
        promptResponse = in.readInt();
    }
}
