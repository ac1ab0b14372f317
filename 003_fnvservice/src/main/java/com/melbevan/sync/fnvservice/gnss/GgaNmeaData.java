/*
 * Carries the fields of one GGA NMEA record between processes as unparsed strings, through an
 * Android Parcel. In GnssManager, the service-side listener receives it in onGnssGgaDataChanged
 * and hands it on unchanged to the registered GnssNmeaDataListener. An instance is built either
 * from fifteen strings or by CREATOR from a parcel. writeToParcel writes those fifteen fields back
 * in the same order the parcel constructor reads them. No field is parsed, checked or converted,
 * so empty or null values pass through as given.
 */
package com.melbevan.sync.fnvservice.gnss;

import android.os.Parcel;
import android.os.Parcelable;

public final class GgaNmeaData implements Parcelable {
    /**
     * All fields are final and are set only in the two constructors, so an instance keeps the same
     * references for its whole life. Each field holds the exact text it was given, with no numeric
     * or unit conversion.
     */
    private final String mUtcTime;
    private final String mLatitude;
    private final String mLatDirection;
    private final String mLongitude;
    private final String mLonDirection;
    private final String mLocValidity;
    private final String mNumSvUsed;
    private final String mHorizontalAccuracy;
    private final String mAntennaHeight;
    private final String mAntennaHeightUnit;
    private final String mGeoidHeight;
    private final String mGeoidHeightUnit;
    private final String mDifferTime;
    private final String mDifferStationId;
    private final String mCheckValue;

    /**
     * Stores each argument as given, with no null check or trimming. Every parameter is a String,
     * so swapping two arguments still compiles and silently puts values into the wrong fields.
     */
    public GgaNmeaData(String utcTime,
                       String latitude,
                       String latDirection,
                       String longitude,
                       String lonDirection,
                       String locValidity,
                       String numSvUsed,
                       String horizontalAccuracy,
                       String antennaHeight,
                       String antennaHeightUnit,
                       String geoidHeight,
                       String geoidHeightUnit,
                       String differTime,
                       String differStationId,
                       String checkValue) {
        this.mUtcTime = utcTime;
        this.mLatitude = latitude;
        this.mLatDirection = latDirection;
        this.mLongitude = longitude;
        this.mLonDirection = lonDirection;
        this.mLocValidity = locValidity;
        this.mNumSvUsed = numSvUsed;
        this.mHorizontalAccuracy = horizontalAccuracy;
        this.mAntennaHeight = antennaHeight;
        this.mAntennaHeightUnit = antennaHeightUnit;
        this.mGeoidHeight = geoidHeight;
        this.mGeoidHeightUnit = geoidHeightUnit;
        this.mDifferTime = differTime;
        this.mDifferStationId = differStationId;
        this.mCheckValue = checkValue;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A parcel carries no field
     * names, so moving, adding or removing one read without the matching write shifts every later
     * value into the wrong member. A null written by writeString comes back as null here.
     */
    public GgaNmeaData(Parcel in) {
        mUtcTime = in.readString();
        mLatitude = in.readString();
        mLatDirection = in.readString();
        mLongitude = in.readString();
        mLonDirection = in.readString();
        mLocValidity = in.readString();
        mNumSvUsed = in.readString();
        mHorizontalAccuracy = in.readString();
        mAntennaHeight = in.readString();
        mAntennaHeightUnit = in.readString();
        mGeoidHeight = in.readString();
        mGeoidHeightUnit = in.readString();
        mDifferTime = in.readString();
        mDifferStationId = in.readString();
        mCheckValue = in.readString();
    }

    /**
     * The Parcelable machinery uses this to rebuild instances on the receiving side, such as when
     * GGA data arrives through the listener binder. newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<GgaNmeaData> CREATOR = new Creator<GgaNmeaData>() {
        @Override
        public GgaNmeaData createFromParcel(Parcel in) {
            return new GgaNmeaData(in);
        }

        @Override
        public GgaNmeaData[] newArray(int size) {
            return new GgaNmeaData[size];
        }
    };

    public String getUtcTime() {
        return mUtcTime;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public String getLatDirection() {
        return mLatDirection;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public String getLonDirection() {
        return mLonDirection;
    }

    public String getLocValidity() {
        return mLocValidity;
    }

    public String getNumSvUsed() {
        return mNumSvUsed;
    }

    public String getHorizontalAccuracy() {
        return mHorizontalAccuracy;
    }

    public String getAntennaHeight() {
        return mAntennaHeight;
    }

    public String getGeoidHeight() {
        return mGeoidHeight;
    }

    public String getDifferTime() {
        return mDifferTime;
    }

    public String getDifferStationId() {
        return mDifferStationId;
    }

    public String getCheckValue() {
        return mCheckValue;
    }

    public String getmAntennaHeightUnit() {
        return mAntennaHeightUnit;
    }

    public String getmGeoidHeightUnit() {
        return mGeoidHeightUnit;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This sequence is the wire format shared with the parcel constructor. The flags argument
        // is not used, because every field is a plain string.
        parcel.writeString(mUtcTime);
        parcel.writeString(mLatitude);
        parcel.writeString(mLatDirection);
        parcel.writeString(mLongitude);
        parcel.writeString(mLonDirection);
        parcel.writeString(mLocValidity);
        parcel.writeString(mNumSvUsed);
        parcel.writeString(mHorizontalAccuracy);
        parcel.writeString(mAntennaHeight);
        parcel.writeString(mAntennaHeightUnit);
        parcel.writeString(mGeoidHeight);
        parcel.writeString(mGeoidHeightUnit);
        parcel.writeString(mDifferTime);
        parcel.writeString(mDifferStationId);
        parcel.writeString(mCheckValue);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // Joins every field with its member name for logging. A null field prints as the text null
        // rather than throwing.
        return "GgaNmeaData {" +
                "mUtcTime=" + mUtcTime +
                ", mLatitude=" + mLatitude +
                ", mLatDirection=" + mLatDirection +
                ", mLongitude=" + mLongitude +
                ", mLonDirection=" + mLonDirection +
                ", mLocValidity=" + mLocValidity +
                ", mNumSvUsed=" + mNumSvUsed +
                ", mHorizontalAccuracy=" + mHorizontalAccuracy +
                ", mAntennaHeight=" + mAntennaHeight +
                ", mAntennaHeightUnit=" + mAntennaHeightUnit +
                ", mGeoidHeight=" + mGeoidHeight +
                ", mGeoidHeightUnit=" + mGeoidHeightUnit +
                ", mDifferTime=" + mDifferTime +
                ", mDifferStationId=" + mDifferStationId +
                ", mCheckValue=" + mCheckValue +
                '}';
    }
}
