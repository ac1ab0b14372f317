/*
 * Immutable value object that carries one set of position readings: time, latitude and longitude
 * with their direction strings, satellite count, accuracy, heights, differential fields and a
 * check string. It can cross a Binder boundary as a Parcelable. The sender builds it with the
 * field constructor and writeToParcel flattens it. The receiver rebuilds it through CREATOR, which
 * calls the Parcel constructor, and the listener stub in this package decodes incoming calls that
 * way.
 */
package com.melbevan.sync.fnvservice.gnss;

import android.os.Parcel;
import android.os.Parcelable;

public final class GgaNmeaData implements Parcelable {
    /**
     * Every field is final and set once in a constructor, so an instance never changes after it is
     * built.
     */
    private final float mUtcTime;
    private final double mLatitude;
    private final String mLatDirection;
    private final double mLongitude;
    private final String mLonDirection;
    /**
     * Validity is an int here, while RmcNmeaData keeps its validity as a String, so the two cannot
     * be compared field for field without converting one side.
     */
    private final int mLocValidity;
    private final int mNumSvUsed;
    private final float mHorizontalAccuracy;
    private final float mAntennaHeight;
    private final float mGeoidHeight;
    private final int mDifferTime;
    private final int mDifferStationId;
    private final String mCheckValue;

    /**
     * Stores the arguments unchanged and validates none of them, so null direction or check
     * strings and any numeric values are accepted and later written as they are.
     */
    public GgaNmeaData(float utcTime, double latitude, String latDirection, double longitude, String lonDirection, int locValidity, int numSvUsed, float horizontalAccuracy, float antennaHeight, float geoidHeight, int differTime, int differStationId, String checkValue) {
        mUtcTime = utcTime;
        mLatitude = latitude;
        mLatDirection = latDirection;
        mLongitude = longitude;
        mLonDirection = lonDirection;
        mLocValidity = locValidity;
        mNumSvUsed = numSvUsed;
        mHorizontalAccuracy = horizontalAccuracy;
        mAntennaHeight = antennaHeight;
        mGeoidHeight = geoidHeight;
        mDifferTime = differTime;
        mDifferStationId = differStationId;
        mCheckValue = checkValue;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: float, double, String, double,
     * String, two ints, three floats, two ints, String. A Parcel carries no field names, so
     * reordering one side without the other shifts every later value; for example, reading
     * mLongitude before mLatDirection would take string bytes as a double.
     */
    public GgaNmeaData(Parcel in) {
        mUtcTime = in.readFloat();
        mLatitude = in.readDouble();
        mLatDirection = in.readString();
        mLongitude = in.readDouble();
        mLonDirection = in.readString();
        mLocValidity = in.readInt();
        mNumSvUsed = in.readInt();
        mHorizontalAccuracy = in.readFloat();
        mAntennaHeight = in.readFloat();
        mGeoidHeight = in.readFloat();
        mDifferTime = in.readInt();
        mDifferStationId = in.readInt();
        mCheckValue = in.readString();
    }

    /**
     * Required by the Parcelable contract; the listener stub calls createFromParcel to rebuild an
     * instance from a transaction, and newArray sizes typed arrays.
     */
    public static final Parcelable.Creator<GgaNmeaData> CREATOR = new Creator<GgaNmeaData>() {
        @Override
        public GgaNmeaData createFromParcel(Parcel in) {
            return new GgaNmeaData(in);
        }

        @Override
        public GgaNmeaData[] newArray(int size) {
            return new GgaNmeaData[size];
        }
    };

    public float getUtcTime() {
        return mUtcTime;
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

    public int getLocValidity() {
        return mLocValidity;
    }

    public int getNumSvUsed() {
        return mNumSvUsed;
    }

    public float getHorizontalAccuracy() {
        return mHorizontalAccuracy;
    }

    public float getAntennaHeight() {
        return mAntennaHeight;
    }

    public float getGeoidHeight() {
        return mGeoidHeight;
    }

    public int getDifferTime() {
        return mDifferTime;
    }

    public int getDifferStationId() {
        return mDifferStationId;
    }

    public String getCheckValue() {
        return mCheckValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here defines the wire format that the Parcel constructor mirrors; null
        // strings are allowed, because writeString records null and readString returns it. The
        // flags argument is not used.
        parcel.writeFloat(mUtcTime);
        parcel.writeDouble(mLatitude);
        parcel.writeString(mLatDirection);
        parcel.writeDouble(mLongitude);
        parcel.writeString(mLonDirection);
        parcel.writeInt(mLocValidity);
        parcel.writeInt(mNumSvUsed);
        parcel.writeFloat(mHorizontalAccuracy);
        parcel.writeFloat(mAntennaHeight);
        parcel.writeFloat(mGeoidHeight);
        parcel.writeInt(mDifferTime);
        parcel.writeInt(mDifferStationId);
        parcel.writeString(mCheckValue);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public String toString(){
        // Builds log text from every field; null strings appear as "null".
        return "GgaNmeaData {mUtcTime=" + mUtcTime
                +  ", mLatitude=" + mLatitude
                +  ", mLatDirection=" + mLatDirection
                +  ", mLongitude=" + mLongitude
                +  ", mLonDirection=" + mLonDirection
                +  ", mLocValidity=" + mLocValidity
                +  ", mNumSvUsed=" + mNumSvUsed
                +  ", mHorizontalAccuracy=" + mHorizontalAccuracy
                +  ", mAntennaHeight=" + mAntennaHeight
                +  ", mGeoidHeight=" + mGeoidHeight
                +  ", mDifferTime=" + mDifferTime
                +  ", mDifferStationId=" + mDifferStationId
                +  ", mCheckValue=" + mCheckValue
                + "}";
    }
}
