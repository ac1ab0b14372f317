/*
 * Describes one tracked request event: trace id, channel, business code, event id, status,
 * correlation code, request and response times, and extra info. It can be serialised to JSON
 * through Gson field names and to a Parcel. The request time is stamped at construction, and the
 * response time whenever setStatus is called. Extra info is gathered key by key in a transient
 * JsonObject and reaches the serialised moreInfo string only through transferMoreInfo, which must
 * run before serialising or parcelling.
 */
package com.melbevan.sync.accountmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class EventUpload implements Parcelable {

    /**
     * Gson writes each field under its annotated key rather than its Java name.
     */
    @SerializedName("traceID")
    private String mTraceId;

    @SerializedName("channel")
    private String mChannel;

    @SerializedName("busiCode")
    private String mBusiCode;

    @SerializedName("eventID")
    private String mEventId;

    @SerializedName("status")
    private int mStatus;

    @SerializedName("correlationCode")
    private String mCorrelationCode;

    @SerializedName("requestTime")
    private long mRequestTime;

    @SerializedName("responseTime")
    private long mResponseTime;

    @SerializedName("moreInfo")
    private String mMoreInfo;

    /**
     * Being transient keeps this builder out of Gson output, and it is never parcelled; only its
     * string form in mMoreInfo travels.
     */
    transient JsonObject mMoreInfoObject;

    /**
     * The trace id starts null and the status 0; EventUploadList.addEvent fills in the trace id
     * when the event is added.
     */
    public EventUpload(String busiCode, String eventId, String channel, String correlationCode) {
        this.mChannel = channel;
        this.mCorrelationCode = correlationCode;
        this.mRequestTime = System.currentTimeMillis();
        this.mBusiCode = busiCode;
        this.mEventId = eventId;
    }

    public String getTraceId() {
        return mTraceId;
    }

    public void setTraceId(String mTraceId) {
        this.mTraceId = mTraceId;
    }

    public String getChannel() {
        return mChannel;
    }

    public void setChannel(String mChannel) {
        this.mChannel = mChannel;
    }

    public String getBusiCode() {
        return mBusiCode;
    }

    public void setBusiCode(String mBusiCode) {
        this.mBusiCode = mBusiCode;
    }

    public String getEventId() {
        return mEventId;
    }

    public void setEventId(String mEventId) {
        this.mEventId = mEventId;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int mStatus) {
        // Setting a status also stamps the response time, so a second call moves the response time
        // to that later moment.
        this.mStatus = mStatus;
        this.mResponseTime = System.currentTimeMillis();
    }

    public String getCorrelationCode() {
        return mCorrelationCode;
    }

    public void setCorrelationCode(String mCorrelationCode) {
        this.mCorrelationCode = mCorrelationCode;
    }

    public long getRequestTime() {
        return mRequestTime;
    }

    public void setRequestTime(long mRequestTime) {
        this.mRequestTime = mRequestTime;
    }

    public long getResponseTime() {
        return mResponseTime;
    }

    /**
     * Overrides the time that setStatus recorded; a later setStatus call replaces it again.
     */
    public void setResponseTime(long mResponseTime) {
        this.mResponseTime = mResponseTime;
    }

    public String getMoreInfo() {
        return mMoreInfo;
    }

    public void setMoreInfo(String mMoreInfo) {
        this.mMoreInfo = mMoreInfo;
    }

    @Override
    public String toString() {
        return "EventUpload{" +
                "traceID='" + mTraceId + '\'' +
                ", channel='" + mChannel + '\'' +
                ", busiCode='" + mBusiCode + '\'' +
                ", eventID='" + mEventId + '\'' +
                ", status=" + mStatus +
                ", correlationCode='" + mCorrelationCode + '\'' +
                ", requestTime=" + mRequestTime +
                ", responseTime=" + mResponseTime +
                ", moreInfo='" + mMoreInfo + '\'' +
                '}';
    }


    /**
     * Creates the JSON object lazily on the first pair; a repeated key replaces the earlier value.
     */
    public void addMoreInfo(String key, String value) {
        if (mMoreInfoObject == null) {
            mMoreInfoObject = new JsonObject();
        }
        mMoreInfoObject.addProperty(key, value);
    }

    public void addMoreInfo(String key, int value) {
        if (mMoreInfoObject == null) {
            mMoreInfoObject = new JsonObject();
        }
        mMoreInfoObject.addProperty(key, value);
    }

    /**
     * Overwrites mMoreInfo with the JSON text of all added pairs; for example, after
     * addMoreInfo("code", 3) it holds {"code":3}. If no pairs were added, mMoreInfo is left
     * unchanged.
     */
    public void transferMoreInfo() {
        if (mMoreInfoObject != null) {
            mMoreInfo = mMoreInfoObject.toString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mTraceId);
        dest.writeString(this.mChannel);
        dest.writeString(this.mBusiCode);
        dest.writeString(this.mEventId);
        // Status and both times are written between the strings, so the reader must use int and
        // long reads at the same positions.
        dest.writeInt(this.mStatus);
        dest.writeString(this.mCorrelationCode);
        dest.writeLong(this.mRequestTime);
        dest.writeLong(this.mResponseTime);
        dest.writeString(this.mMoreInfo);
    }

    /**
     * Refills an existing instance in the same order writeToParcel uses; any mismatch shifts every
     * later field.
     */
    public void readFromParcel(Parcel source) {
        this.mTraceId = source.readString();
        this.mChannel = source.readString();
        this.mBusiCode = source.readString();
        this.mEventId = source.readString();
        this.mStatus = source.readInt();
        this.mCorrelationCode = source.readString();
        this.mRequestTime = source.readLong();
        this.mResponseTime = source.readLong();
        this.mMoreInfo = source.readString();
    }

    /**
     * mMoreInfoObject stays null after unparcelling, so a later transferMoreInfo keeps the
     * parcelled moreInfo string.
     */
    protected EventUpload(Parcel in) {
        this.mTraceId = in.readString();
        this.mChannel = in.readString();
        this.mBusiCode = in.readString();
        this.mEventId = in.readString();
        this.mStatus = in.readInt();
        this.mCorrelationCode = in.readString();
        this.mRequestTime = in.readLong();
        this.mResponseTime = in.readLong();
        this.mMoreInfo = in.readString();
    }

    public static final Parcelable.Creator<EventUpload> CREATOR = new Parcelable.Creator<EventUpload>() {
        @Override
        public EventUpload createFromParcel(Parcel source) {
            return new EventUpload(source);
        }

        @Override
        public EventUpload[] newArray(int size) {
            return new EventUpload[size];
        }
    };
}
