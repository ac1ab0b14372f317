/*
 * A response holding a data type, a result code and an expiration-date string. The sender fills it
 * through setters, and the receiver rebuilds it through CREATOR, as ICommonEventListener's Stub
 * does for its callback argument.
 */
package com.melbevan.sync.fnvservice.common;

import android.os.Parcel;
import android.os.Parcelable;

public class CbzMapDataResponseData implements Parcelable {

    /**
     * Type and result are plain ints, and nothing here checks their range.
     */
    private int dataType;
    private int result;
    /**
     * Kept in whatever form the sender sets. It may be null, which the Parcel carries as null.
     */
    private String expirationDate;
    public CbzMapDataResponseData() {
    }

    public void setDataType(int dataType)
    {
        this.dataType = dataType;
    }
    public void setResult(int result)
    {
        this.result = result;
    }

    public void setExpirationDate(String expirationDate)
    {
        this.expirationDate = expirationDate;
    }

    /**
     * Gets Data type
     * @return Data type
     */
    public int getDataType()
    {
        return dataType;
    }

    /**
     * Get the result
     * @return status of Response
     */
    public int getResult()
    {
        return this.result;
    }

    /**
     * Gets CBZ Map Expiration date
     * @return CBZ Map Expiration date
     */
    public String getExpirationDate()
    {
        return this.expirationDate;
    }

    /**
     * Reads dataType, result, expirationDate in the order writeToParcel writes them, so both
     * methods must change together.
     */
    protected CbzMapDataResponseData(Parcel in) {
        dataType = in.readInt();
        result = in.readInt();
        expirationDate = in.readString();
    }

    public static final Parcelable.Creator<CbzMapDataResponseData> CREATOR = new Parcelable.Creator<CbzMapDataResponseData>() {
        @Override
        public CbzMapDataResponseData createFromParcel(Parcel in) {
            return new CbzMapDataResponseData(in);
        }

        @Override
        public CbzMapDataResponseData[] newArray(int size) {
            return new CbzMapDataResponseData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // The flags argument is ignored and every field is written unconditionally.
        parcel.writeInt(this.dataType);
        parcel.writeInt(this.result);
        parcel.writeString(this.expirationDate);
    }
}
