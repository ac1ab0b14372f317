/*
 * Carries the fields of one RMC NMEA record across processes as unparsed strings, through an
 * Android Parcel. GnssManager's service-side listener receives it in onGnssRmcDataChanged and
 * passes it unchanged to the registered GnssNmeaDataListener. The thirteen strings are set once,
 * either by the public constructor or by CREATOR through the parcel constructor. writeToParcel
 * emits them in the same order that constructor reads them. Values are not parsed or validated, so
 * null and empty strings travel as given.
 */
package com.melbevan.sync.fnvservice.gnss;

import android.os.Parcel;
import android.os.Parcelable;

public final class RmcNmeaData implements Parcelable {
    /**
     * The field order here differs from GgaNmeaData, with validity placed right after the time.
     * The parcel layout follows this order, so any read or write code copied from the GGA class
     * must be reordered.
     */
    private final String mUtcTime;
    private final String mLocValidity;
    private final String mLatitude;
    private final String mLatDirection;
    private final String mLongitude;
    private final String mLonDirection;
    private final String mSpeed;
    private final String mHeading;
    private final String mUtcDate;
    private final String mMagneticDeclination;
    private final String mDeclinationDirection;
    private final String mModeIndex;
    private final String mCheckValue;

    /**
     * Assigns each argument as given, without null checks. With thirteen String parameters in a
     * row, a swapped pair still compiles, so callers must follow this exact order.
     */
    public RmcNmeaData(String utcTime,
                       String locValidity,
                       String latitude,
                       String latDirection,
                       String longitude,
                       String lonDirection,
                       String speed,
                       String heading,
                       String utcDate,
                       String magneticDeclination,
                       String declinationDirection,
                       String modeIndex,
                       String checkValue) {
        this.mUtcTime = utcTime;
        this.mLocValidity = locValidity;
        this.mLatitude = latitude;
        this.mLatDirection = latDirection;
        this.mLongitude = longitude;
        this.mLonDirection = lonDirection;
        this.mSpeed = speed;
        this.mHeading = heading;
        this.mUtcDate = utcDate;
        this.mMagneticDeclination = magneticDeclination;
        this.mDeclinationDirection = declinationDirection;
        this.mModeIndex = modeIndex;
        this.mCheckValue = checkValue;
    }

    /**
     * Protected, so code outside this package rebuilds instances through CREATOR. The reads must
     * stay in step with writeToParcel: a parcel has no field names, so one missing or moved read
     * shifts every later value into the wrong field.
     */
    protected RmcNmeaData(Parcel in) {
        mUtcTime = in.readString() ;
        mLocValidity = in.readString();
        mLatitude = in.readString();
        mLatDirection = in.readString();
        mLongitude = in.readString();
        mLonDirection = in.readString();
        mSpeed = in.readString();
        mHeading = in.readString();
        mUtcDate = in.readString();
        mMagneticDeclination = in.readString();
        mDeclinationDirection = in.readString();
        mModeIndex = in.readString();
        mCheckValue = in.readString();
    }

    /**
     * Lets the Parcelable machinery rebuild an RmcNmeaData on the receiving side of the binder
     * call. newArray only allocates an empty array of the requested size.
     */
    public static final Creator<RmcNmeaData> CREATOR = new Creator<RmcNmeaData>() {
        @Override
        public RmcNmeaData createFromParcel(Parcel in) {
            return new RmcNmeaData(in);
        }

        @Override
        public RmcNmeaData[] newArray(int size) {
            return new RmcNmeaData[size];
        }
    };

    public String getUtcTime() {
        return mUtcTime;
    }

    public String getLocValidity() {
        return mLocValidity;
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

    public String getSpeed() {
        return mSpeed;
    }

    public String getHeading() {
        return mHeading;
    }

    public String getUtcDate() {
        return mUtcDate;
    }

    public String getMagneticDeclination() {
        return mMagneticDeclination;
    }

    public String getDeclinationDirection() {
        return mDeclinationDirection;
    }

    public String getModeIndex() {
        return mModeIndex;
    }

    public String getCheckValue() {
        return mCheckValue;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This sequence is the wire format read back by the parcel constructor. The flags argument
        // is not used.
        parcel.writeString(mUtcTime);
        parcel.writeString(mLocValidity);
        parcel.writeString(mLatitude);
        parcel.writeString(mLatDirection);
        parcel.writeString(mLongitude);
        parcel.writeString(mLonDirection);
        parcel.writeString(mSpeed);
        parcel.writeString(mHeading);
        parcel.writeString(mUtcDate);
        parcel.writeString(mMagneticDeclination);
        parcel.writeString(mDeclinationDirection);
        parcel.writeString(mModeIndex);
        parcel.writeString(mCheckValue);
    }

    @Override
    public String toString() {
        // Joins every field with its member name for logging. A null field prints as the text null
        // rather than throwing.
        return "RmcNmeaData{" +
                "mUtcTime=" + mUtcTime +
                ", mLocValidity=" + mLocValidity +
                ", mLatitude=" + mLatitude +
                ", mLatDirection=" + mLatDirection +
                ", mLongitude=" + mLongitude +
                ", mLonDirection= " + mLonDirection +
                ", mSpeed=" + mSpeed +
                ", mHeading=" + mHeading +
                ", mUtcDate=" + mUtcDate +
                ", mMagneticDeclination=" + mMagneticDeclination +
                ", mDeclinationDirection=" + mDeclinationDirection +
                ", mModeIndex=" + mModeIndex +
                ", mCheckValue=" + mCheckValue +
                '}';
    }
}
