/*
 * Carries a prompt request of two ints, a byte and two strings across a Parcel in one fixed order.
 */
package com.melbevan.sync.fnvservice.ccs;

import android.os.Parcel;
import android.os.Parcelable;

public class UserPromptRequestData implements Parcelable
{
    public int messageCode;
    public int correlationId;
    public byte promptType;
    public String sText1;
    public String sText2;

    public UserPromptRequestData(){
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * The layout is messageCode, correlationId, promptType, sText1, sText2. The Parcel constructor
     * and readFromParcel must read in exactly this order, because the Parcel stores values without
     * names. Null strings arrive as null.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(messageCode);
        dest.writeInt(correlationId);
        dest.writeByte(promptType);
        dest.writeString(sText1);
        dest.writeString(sText2);
    }

    protected UserPromptRequestData(Parcel in){
        messageCode    = in.readInt();
        correlationId  = in.readInt();
        promptType     = in.readByte();
        sText1         = in.readString();
        sText2         = in.readString();
    }

    /**
     * Refills an existing instance from the same layout the constructor reads, instead of
     * allocating a new one.
     */
    public void readFromParcel(Parcel in){
        messageCode    = in.readInt();
        correlationId  = in.readInt();
        promptType     = in.readByte();
        sText1         = in.readString();
        sText2         = in.readString();
    }

    public static final Parcelable.Creator<UserPromptRequestData> CREATOR = new Parcelable.Creator<UserPromptRequestData>()
    {
        @Override
        public UserPromptRequestData createFromParcel(Parcel source)
        {
            return new UserPromptRequestData(source);
        }

        @Override
        public UserPromptRequestData[] newArray(int size)
        {
            return new UserPromptRequestData[size];
        }
    };
}
