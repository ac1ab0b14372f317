/*
 * Mutable Parcelable record of a category byte, an instance int and a disallowed flag, written and
 * read field by field in a fixed order. CREATOR rebuilds instances through the protected
 * constructor, which simply delegates to readFromParcel.
 */
package com.melbevan.sync.fnvservice.ccs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is byte entityCategory, int entityInstance, byte disallowedEntity (1 for true).
 */
public class EntitySettingViewDescriptorChangeData implements Parcelable
{
    public byte entityCategory;
    public int entityInstance;
    public boolean disallowedEntity;

    public EntitySettingViewDescriptorChangeData(){
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeByte(entityCategory);
        dest.writeInt(entityInstance);
        // The flag takes a full byte, 1 for true and 0 for false.
        dest.writeByte(disallowedEntity ? (byte) 1 : (byte) 0);
    }

    protected EntitySettingViewDescriptorChangeData(Parcel in){
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in){
        // Reads must follow the write order byte, int, byte; reordering only one side would shift
        // every later field.
        entityCategory   = in.readByte();
        entityInstance   = in.readInt();
        // Any nonzero byte reads back as true, so a stray 2 also yields true.
        disallowedEntity = in.readByte() != 0;
    }

    public static final Parcelable.Creator<EntitySettingViewDescriptorChangeData> CREATOR = new Parcelable.Creator<EntitySettingViewDescriptorChangeData>()
    {
        @Override
        public EntitySettingViewDescriptorChangeData createFromParcel(Parcel source)
        {
            return new EntitySettingViewDescriptorChangeData(source);
        }

        @Override
        public EntitySettingViewDescriptorChangeData[] newArray(int size)
        {
            return new EntitySettingViewDescriptorChangeData[size];
        }
    };
}
