/*
 * Carries localized UFM strings for a set of message codes across processes as a Parcelable,
 * tagged with a correlation id and a language.
 */
package com.melbevan.sync.fnvservice.ccs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcel layout is int correlationId, language, msgCodeList, ufmStrings (one string per code).
 */
public class UfmStringsData implements Parcelable
{
    public int correlationId;
    public String language;
    public List<String> msgCodeList;
    public List<String> ufmStrings;

    public UfmStringsData(){
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * The field order here must match readFromParcel exactly. Parcel stores no field names, so
     * reordering one side shifts every later read.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(correlationId);
        dest.writeString(language);
        dest.writeStringList(msgCodeList);
        dest.writeStringList(ufmStrings);
    }

    protected UfmStringsData(Parcel in){
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in){
        correlationId = in.readInt();
        language      = in.readString();
        // A null list written by writeStringList comes back as null, not as an empty list. Nothing
        // checks that the two lists have the same length.
        msgCodeList   = in.createStringArrayList();
        ufmStrings    = in.createStringArrayList();
    }

    public static final Parcelable.Creator<UfmStringsData> CREATOR = new Parcelable.Creator<UfmStringsData>()
    {
        @Override
        public UfmStringsData createFromParcel(Parcel source)
        {
            return new UfmStringsData(source);
        }

        @Override
        public UfmStringsData[] newArray(int size)
        {
            return new UfmStringsData[size];
        }
    };
}
