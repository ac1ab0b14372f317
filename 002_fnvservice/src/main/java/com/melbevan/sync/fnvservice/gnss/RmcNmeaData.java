/*
 * Immutable Parcelable value object for a second kind of position update: time, a validity string,
 * latitude and longitude with directions, speed, heading, an integer date, declination with its
 * direction, a mode string and a check string. The sending side builds it with the field
 * constructor and writeToParcel flattens it. The receiving side rebuilds it through CREATOR, which
 * IGnssNmeaDataListener.Stub calls when it decodes onGnssRmcDataChanged. It follows the same
 * pattern as GgaNmeaData but has its own field order on the wire.
 */
package com.melbevan.sync.fnvservice.gnss;

import android.os.Parcel;
import android.os.Parcelable;

public final class RmcNmeaData implements Parcelable {
    private final float mUtcTime;
    /**
     * Kept as a String, unlike the int validity in GgaNmeaData.
     */
    private final String mLocValidity;
    private final double mLatitude;
    private final String mLatDirection;
    private final double mLongitude;
    private final String mLonDirection;
    private final float mSpeed;
    private final float mHeading;
    /**
     * Stored as a plain int; nothing here parses it or checks its range.
     */
    private final int mUtcDate;
    private final float mMagneticDeclination;
    private final String mDeclinationDirection;
    private final String mModeIndex;
    private final String mCheckValue;

    /**
     * Copies the arguments as given with no validation, so null strings and out-of-range numbers
     * pass straight through to the parcel.
     */
    public RmcNmeaData(float utcTime, String locValidity, double latitude, String latDirection, double longitude, String lonDirection, float speed, float heading, int utcDate, float magneticDeclination, String declinationDirection, String modeIndex, String checkValue) {
        mUtcTime = utcTime;
        mLocValidity = locValidity;
        mLatitude = latitude;
        mLatDirection = latDirection;
        mLongitude = longitude;
        mLonDirection = lonDirection;
        mSpeed = speed;
        mHeading = heading;
        mUtcDate = utcDate;
        mMagneticDeclination = magneticDeclination;
        mDeclinationDirection = declinationDirection;
        mModeIndex = modeIndex;
        mCheckValue = checkValue;
    }

    /**
     * Because the class is final, protected acts as package access here, and code outside the
     * package rebuilds instances through CREATOR. The read order must match writeToParcel: float,
     * String, double, String, double, String, two floats, int, float, then three Strings; any
     * mismatch misaligns every later field.
     */
    protected RmcNmeaData(Parcel in) {
        mUtcTime = in.readFloat();
        mLocValidity = in.readString();
        mLatitude = in.readDouble();
        mLatDirection = in.readString();
        mLongitude = in.readDouble();
        mLonDirection = in.readString();
        mSpeed = in.readFloat();
        mHeading = in.readFloat();
        mUtcDate = in.readInt();
        mMagneticDeclination = in.readFloat();
        mDeclinationDirection = in.readString();
        mModeIndex = in.readString();
        mCheckValue = in.readString();
    }

    /**
     * Parcelable entry point that the listener stub uses to rebuild an instance from a transaction
     * parcel.
     */
    public static final Parcelable.Creator<RmcNmeaData> CREATOR = new Creator<RmcNmeaData>() {
        @Override
        public RmcNmeaData createFromParcel(Parcel in) {
            return new RmcNmeaData(in);
        }

        @Override
        public RmcNmeaData[] newArray(int size) {
            return new RmcNmeaData[size];
        }
    };

    public float getUtcTime() {
        return mUtcTime;
    }

    public String getLocValidity() {
        return mLocValidity;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public String getLatDirection() {
        return mLatDirection;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getLonDirection() {
        return mLonDirection;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public float getHeading() {
        return mHeading;
    }

    public int getUtcDate() {
        return mUtcDate;
    }

    public float getMagneticDeclination() {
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
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here is the wire format; it differs from GgaNmeaData, where validity
        // comes after the coordinates, so the two types cannot share a reader.
        parcel.writeFloat(mUtcTime);
        parcel.writeString(mLocValidity);
        parcel.writeDouble(mLatitude);
        parcel.writeString(mLatDirection);
        parcel.writeDouble(mLongitude);
        parcel.writeString(mLonDirection);
        parcel.writeFloat(mSpeed);
        parcel.writeFloat(mHeading);
        parcel.writeInt(mUtcDate);
        parcel.writeFloat(mMagneticDeclination);
        parcel.writeString(mDeclinationDirection);
        parcel.writeString(mModeIndex);
        parcel.writeString(mCheckValue);
    }

    @Override
    public String toString() {
        // Builds debug text that names each field with its value; nulls are printed as "null".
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
