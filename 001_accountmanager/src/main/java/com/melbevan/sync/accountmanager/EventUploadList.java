/*
 * Collects EventUpload entries under one trace id, stamping that id onto each event as it is
 * added. The list serialises to JSON under the key logs, or to a Parcel. The trace id is transient
 * and not parcelled, so a list rebuilt from a Parcel has a null trace id while its events keep
 * their own.
 */
package com.melbevan.sync.accountmanager;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EventUploadList implements Parcelable {

    private static final String TAG = "EventUploadList";

    @SerializedName("logs")
    List<EventUpload> mEventUploadList;

    private transient String mTraceId;

    public EventUploadList() {
        mEventUploadList = new ArrayList<>();
    }

    public List<EventUpload> getEventUploadList() {
        return mEventUploadList;
    }

    public void setEventUploadList(List<EventUpload> mEventUploadList) {
        this.mEventUploadList = mEventUploadList;
    }

    public String getTraceId() {
        return mTraceId;
    }

    /**
     * Call this before addEvent for the id to reach the events; each event keeps the id that was
     * current when it was added.
     */
    public void setTranceId(String mTranceId) {
        this.mTraceId = mTranceId;
    }

    public void addEvent(EventUpload event) {
        // Null events are logged and dropped rather than stored.
        if (event == null) {
            Log.i(TAG, "add event : event is null");
            return;
        }
        // Recreates the list if setEventUploadList(null) cleared it.
        if (mEventUploadList == null) {
            mEventUploadList = new ArrayList<>();
        }
        event.setTraceId(mTraceId);
        mEventUploadList.add(event);
    }

    private String getListString() {
        StringBuffer sb = new StringBuffer();
        // A null or empty list gives an empty string; otherwise each entry is followed by a
        // newline.
        if (mEventUploadList != null && mEventUploadList.size() > 0) {
            for (EventUpload event: mEventUploadList) {
                sb.append(event == null ? "null " : event.toString());
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "EventUploadList{" +
                "mEventUploadList=" + getListString() +
                ", traceId='" + mTraceId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList reads back as null; each
        // element goes through EventUpload.writeToParcel.
        dest.writeTypedList(this.mEventUploadList);
    }

    public void readFromParcel(Parcel source) {
        this.mEventUploadList = source.createTypedArrayList(EventUpload.CREATOR);
    }

    protected EventUploadList(Parcel in) {
        this.mEventUploadList = in.createTypedArrayList(EventUpload.CREATOR);
    }

    public static final Parcelable.Creator<EventUploadList> CREATOR = new Parcelable.Creator<EventUploadList>() {
        @Override
        public EventUploadList createFromParcel(Parcel source) {
            return new EventUploadList(source);
        }

        @Override
        public EventUploadList[] newArray(int size) {
            return new EventUploadList[size];
        }
    };
}
