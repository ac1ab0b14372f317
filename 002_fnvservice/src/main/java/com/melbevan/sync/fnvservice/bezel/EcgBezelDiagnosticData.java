/*
 * Holds sixteen strings of Ecg bezel diagnostics and carries them across processes as a
 * Parcelable. The parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, and that order alone ties each value to its field. CREATOR rebuilds instances from a
 * parcel for the binder layer. Each field has a plain getter and setter, and a new instance starts
 * with every field null.
 */
package com.melbevan.sync.fnvservice.bezel;

import android.os.Parcel;
import android.os.Parcelable;

public class EcgBezelDiagnosticData implements Parcelable {
    /**
     * These three are declared apart from the rest but are the last three strings in the parcel,
     * after mEcgApBootloaderSwNumber.
     */
    private String mEcgApBootloaderPartNumber;
    private String mEcgProvisioningUrl;
    private String mEcgHomeUrl;

    public String getEcgProvisioningStatus() {
        return mEcgProvisioningStatus;
    }

    public void setEcgProvisioningStatus(String ecgProvisioningStatus) {
        mEcgProvisioningStatus = ecgProvisioningStatus;
    }

    public String getEcgEsn() {
        return mEcgEsn;
    }

    public void setEcgEsn(String ecgEsn) {
        mEcgEsn = ecgEsn;
    }

    public String getEcgHardwarePartNumber() {
        return mEcgHardwarePartNumber;
    }

    public void setEcgHardwarePartNumber(String ecgHardwarePartNumber) {
        mEcgHardwarePartNumber = ecgHardwarePartNumber;
    }

    public String getEcgApSoftwarePartNumber() {
        return mEcgApSoftwarePartNumber;
    }

    public void setEcgApSoftwarePartNumber(String ecgApSoftwarePartNumber) {
        mEcgApSoftwarePartNumber = ecgApSoftwarePartNumber;
    }

    public String getEcgVmcuConfigPartNumber() {
        return mEcgVmcuConfigPartNumber;
    }

    public void setEcgVmcuConfigPartNumber(String ecgVmcuConfigPartNumber) {
        mEcgVmcuConfigPartNumber = ecgVmcuConfigPartNumber;
    }

    public String getEcgApConfigPartNumber() {
        return mEcgApConfigPartNumber;
    }

    public void setEcgApConfigPartNumber(String ecgApConfigPartNumber) {
        mEcgApConfigPartNumber = ecgApConfigPartNumber;
    }

    public String getEcgVmcuSoftwarePart() {
        return mEcgVmcuSoftwarePart;
    }

    public void setEcgVmcuSoftwarePart(String ecgVmcuSoftwarePart) {
        mEcgVmcuSoftwarePart = ecgVmcuSoftwarePart;
    }

    public String getEcgApplicationPartNumber() {
        return mEcgApplicationPartNumber;
    }

    /**
     * The second application part number travels in the parcel right after the first.
     */
    public String getEcgApplicationPartNumber2() {
        return mEcgApplicationPartNumber2;
    }

    public void setEcgApplicationPartNumber(String ecgApplicationPartNumber) {
        mEcgApplicationPartNumber = ecgApplicationPartNumber;
    }

    public void setEcgApplicationPartNumber2(String ecgApplicationPartNumber2) {
        mEcgApplicationPartNumber2 = ecgApplicationPartNumber2;
    }

    public String getEcgConnectionStatus() {
        return mEcgConnectionStatus;
    }

    public void setEcgConnectionStatus(String ecgConnectionStatus) {
        mEcgConnectionStatus = ecgConnectionStatus;
    }

    public String getEcgProcessorUsage() {
        return mEcgProcessorUsage;
    }

    public void setEcgProcessorUsage(String ecgProcessorUsage) {
        mEcgProcessorUsage = ecgProcessorUsage;
    }

    public String getEcgFlashMemoryUsage() {
        return mEcgFlashMemoryUsage;
    }

    public void setEcgFlashMemoryUsage(String ecgFlashMemoryUsage) {
        mEcgFlashMemoryUsage = ecgFlashMemoryUsage;
    }

    /**
     * These thirteen fields appear here in parcel order; the three declared at the top of the
     * class come after them.
     */
    private String mEcgProvisioningStatus;
    private String mEcgEsn;
    private String mEcgHardwarePartNumber;
    private String mEcgApSoftwarePartNumber;
    private String mEcgVmcuConfigPartNumber;
    private String mEcgApConfigPartNumber;
    private String mEcgVmcuSoftwarePart;
    private String mEcgApplicationPartNumber;
    private String mEcgApplicationPartNumber2;

    private String mEcgConnectionStatus;
    private String mEcgProcessorUsage;
    private String mEcgFlashMemoryUsage;
    private String mEcgApBootloaderSwNumber;

    /**
     * Every field starts null. writeString accepts null and readString returns it, so an empty
     * instance round-trips as all nulls.
     */
    public EcgBezelDiagnosticData() {

    }

    /**
     * Adding a field needs a read here and a write at the same position in writeToParcel.
     * Otherwise every later field shifts by one. For example, skipping the read of mEcgEsn would
     * put the hardware part number into mEcgEsn and leave mEcgHomeUrl empty.
     */
    protected EcgBezelDiagnosticData(Parcel in) {
        mEcgProvisioningStatus = in.readString();
        mEcgEsn = in.readString();
        mEcgHardwarePartNumber = in.readString();
        mEcgApSoftwarePartNumber = in.readString();
        mEcgVmcuConfigPartNumber = in.readString();
        mEcgApConfigPartNumber = in.readString();
        mEcgVmcuSoftwarePart = in.readString();
        mEcgApplicationPartNumber = in.readString();
        mEcgApplicationPartNumber2 = in.readString();
        mEcgConnectionStatus = in.readString();
        mEcgProcessorUsage = in.readString();
        mEcgFlashMemoryUsage = in.readString();
        mEcgApBootloaderSwNumber = in.readString();
        mEcgApBootloaderPartNumber = in.readString();
        mEcgProvisioningUrl = in.readString();
        mEcgHomeUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not consulted, so every write produces the same layout.
        dest.writeString(mEcgProvisioningStatus);
        dest.writeString(mEcgEsn);
        dest.writeString(mEcgHardwarePartNumber);
        dest.writeString(mEcgApSoftwarePartNumber);
        dest.writeString(mEcgVmcuConfigPartNumber);
        dest.writeString(mEcgApConfigPartNumber);
        dest.writeString(mEcgVmcuSoftwarePart);
        dest.writeString(mEcgApplicationPartNumber);
        dest.writeString(mEcgApplicationPartNumber2);
        dest.writeString(mEcgConnectionStatus);
        dest.writeString(mEcgProcessorUsage);
        dest.writeString(mEcgFlashMemoryUsage);
        // From here on, the write order departs from the declaration order at the top of the
        // class; the parcel constructor must follow this order, not the declarations.
        dest.writeString(mEcgApBootloaderSwNumber);
        dest.writeString(mEcgApBootloaderPartNumber);
        dest.writeString(mEcgProvisioningUrl);
        dest.writeString(mEcgHomeUrl);
    }

    /**
     * The Parcelable contract requires this field. The binder layer uses it to rebuild the object
     * that getEcgInfoBean receives from the service.
     */
    public static final Creator<EcgBezelDiagnosticData> CREATOR = new Creator<EcgBezelDiagnosticData>() {
        @Override
        public EcgBezelDiagnosticData createFromParcel(Parcel in) {
            return new EcgBezelDiagnosticData(in);
        }

        @Override
        public EcgBezelDiagnosticData[] newArray(int size) {
            // Supplies a typed array when a parcel holds several instances.
            return new EcgBezelDiagnosticData[size];
        }
    };

    /**
     * These accessors cover the four fields that come last in the parcel.
     */
    public String getEcgApBootloaderSwNumber() {
        return mEcgApBootloaderSwNumber;
    }

    public void setEcgApBootloaderSwNumber(String ecgApBootloaderSwNumber) {
        mEcgApBootloaderSwNumber = ecgApBootloaderSwNumber;
    }

    public String getEcgApBootloaderPartNumber() {
        return mEcgApBootloaderPartNumber;
    }

    public void setEcgApBootloaderPartNumber(String ecgApBootloaderPartNumber) {
        mEcgApBootloaderPartNumber = ecgApBootloaderPartNumber;
    }

    public String getEcgProvisioningUrl() {
        return mEcgProvisioningUrl;
    }

    public void setEcgProvisioningUrl(String ecgProvisioningUrl) {
        mEcgProvisioningUrl = ecgProvisioningUrl;
    }

    public String getEcgHomeUrl() {
        return mEcgHomeUrl;
    }

    public void setEcgHomeUrl(String ecgHomeUrl) {
        mEcgHomeUrl = ecgHomeUrl;
    }
}
