/*
 * Holds twenty-one strings of Tcu bezel diagnostics and carries them across processes as a
 * Parcelable. writeToParcel emits the fields in declaration order, and the parcel constructor
 * reads them back in the same order. That order alone ties each value to its field. CREATOR
 * rebuilds instances for the binder layer, and each field has a plain getter and setter.
 */
package com.melbevan.sync.fnvservice.bezel;

import android.os.Parcel;
import android.os.Parcelable;

public class TcuBezelDiagnosticData implements Parcelable {
    /**
     * Declaration order here matches both the write order and the read order. Keep all three
     * aligned when a field is added or removed.
     */
    private String mTcuProvisioningStatus;
    private String mTcuServiceCellInfoRat;
    private String mTcuServingCellIInfoNasStatus;
    private String mTcuServingCellInfoCellId;
    private String mTcuVmcuSoftwareNumber;
    private String mTcuModemSoftwareNumber;
    private String mTcuHardwarePartNumber;
    private String mTcuEsn;
    private String mTcuIccId;
    private String mTcuImeiSv;
    private String mTcuPdpStateCcApn;
    private String mTcuPdpStateWhsApn;
    private String mTcuAdditionalInfo;
    private String mTcuConfigurationStatus;
    private String mTcuViewDtcs;
    private String mTcuApSwNumber;
    private String mTcuApPartNumber;
    private String mTcuApBootloaderSwNumber;
    private String mTcuApBootloaderPartNumber;
    private String mTcuVmcuBootloaderSwNumber;
    private String mTcuVmcuBootloaderPartNumber;

    /**
     * Every field starts null. writeString accepts null and readString returns it, so an empty
     * instance round-trips as all nulls.
     */
    public TcuBezelDiagnosticData() {

    }

    /**
     * Each read takes the next string in write order. For example, the fourth read fills
     * mTcuServingCellInfoCellId because writeToParcel writes that field fourth. One missing read
     * shifts every later value down a field, so mTcuEsn would receive the hardware part number and
     * mTcuVmcuBootloaderPartNumber would come back null.
     */
    protected TcuBezelDiagnosticData(Parcel in) {
        mTcuProvisioningStatus = in.readString();
        mTcuServiceCellInfoRat = in.readString();
        mTcuServingCellIInfoNasStatus = in.readString();
        mTcuServingCellInfoCellId = in.readString();
        mTcuVmcuSoftwareNumber = in.readString();
        mTcuModemSoftwareNumber = in.readString();
        mTcuHardwarePartNumber = in.readString();
        mTcuEsn = in.readString();
        mTcuIccId = in.readString();
        mTcuImeiSv = in.readString();
        mTcuPdpStateCcApn = in.readString();
        mTcuPdpStateWhsApn = in.readString();
        mTcuAdditionalInfo = in.readString();
        mTcuConfigurationStatus = in.readString();
        mTcuViewDtcs = in.readString();
        mTcuApSwNumber = in.readString();
        mTcuApPartNumber = in.readString();
        mTcuApBootloaderSwNumber = in.readString();
        mTcuApBootloaderPartNumber = in.readString();
        mTcuVmcuBootloaderSwNumber = in.readString();
        mTcuVmcuBootloaderPartNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTcuProvisioningStatus);
        dest.writeString(mTcuServiceCellInfoRat);
        dest.writeString(mTcuServingCellIInfoNasStatus);
        dest.writeString(mTcuServingCellInfoCellId);
        dest.writeString(mTcuVmcuSoftwareNumber);
        dest.writeString(mTcuModemSoftwareNumber);
        dest.writeString(mTcuHardwarePartNumber);
        dest.writeString(mTcuEsn);
        dest.writeString(mTcuIccId);
        dest.writeString(mTcuImeiSv);
        dest.writeString(mTcuPdpStateCcApn);
        dest.writeString(mTcuPdpStateWhsApn);
        // The count of writes must equal the count of reads in the parcel constructor, twenty-one
        // each. A mismatch does not fail here; it shows up as misplaced values on the reading
        // side.
        dest.writeString(mTcuAdditionalInfo);
        dest.writeString(mTcuConfigurationStatus);
        dest.writeString(mTcuViewDtcs);
        dest.writeString(mTcuApSwNumber);
        dest.writeString(mTcuApPartNumber);
        dest.writeString(mTcuApBootloaderSwNumber);
        dest.writeString(mTcuApBootloaderPartNumber);
        dest.writeString(mTcuVmcuBootloaderSwNumber);
        dest.writeString(mTcuVmcuBootloaderPartNumber);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    /**
     * The Parcelable contract requires this field. The binder layer uses it to rebuild the object
     * that getTcuInfoBean receives from the service.
     */
    public static final Creator<TcuBezelDiagnosticData> CREATOR = new Creator<TcuBezelDiagnosticData>() {
        @Override
        public TcuBezelDiagnosticData createFromParcel(Parcel in) {
            return new TcuBezelDiagnosticData(in);
        }

        @Override
        public TcuBezelDiagnosticData[] newArray(int size) {
            // Supplies a typed array when a parcel holds several instances.
            return new TcuBezelDiagnosticData[size];
        }
    };

    /**
     * Each accessor reads or replaces one field as is, with no checks. Null is allowed and is
     * carried through the parcel unchanged.
     */
    public String getTcuProvisioningStatus() {
        return mTcuProvisioningStatus;
    }

    public void setTcuProvisioningStatus(String tcuProvisioningStatus) {
        mTcuProvisioningStatus = tcuProvisioningStatus;
    }

    public String getTcuServiceCellInfoRat() {
        return mTcuServiceCellInfoRat;
    }

    public void setTcuServiceCellInfoRat(String tcuServiceCellInfoRat) {
        mTcuServiceCellInfoRat = tcuServiceCellInfoRat;
    }

    public String getTcuServingCellIInfoNasStatus() {
        return mTcuServingCellIInfoNasStatus;
    }

    public void setTcuServingCellIInfoNasStatus(String tcuServingCellIInfoNasStatus) {
        mTcuServingCellIInfoNasStatus = tcuServingCellIInfoNasStatus;
    }

    public String getTcuServingCellInfoCellId() {
        return mTcuServingCellInfoCellId;
    }

    public void setTcuServingCellInfoCellId(String tcuServingCellInfoCellId) {
        mTcuServingCellInfoCellId = tcuServingCellInfoCellId;
    }

    /**
     * This pair is named TcuVcu but works on mTcuVmcuSoftwareNumber, the fifth string in the
     * parcel.
     */
    public String getTcuVcuSoftwareNumber() {
        return mTcuVmcuSoftwareNumber;
    }

    public void setTcuVcuSoftwareNumber(String tcuVmcuSoftwareNumber) {
        mTcuVmcuSoftwareNumber = tcuVmcuSoftwareNumber;
    }

    public String getTcuModemSoftwareNumber() {
        return mTcuModemSoftwareNumber;
    }

    public void setTcuModemSoftwareNumber(String tcuModemSoftwareNumber) {
        mTcuModemSoftwareNumber = tcuModemSoftwareNumber;
    }

    public String getTcuHardwarePartNumber() {
        return mTcuHardwarePartNumber;
    }

    public void setTcuHardwarePartNumber(String tcuHardwarePartNumber) {
        mTcuHardwarePartNumber = tcuHardwarePartNumber;
    }

    public String getTcuEsn() {
        return mTcuEsn;
    }

    public void setTcuEsn(String tcuEsn) {
        mTcuEsn = tcuEsn;
    }

    public String getTcuIccId() {
        return mTcuIccId;
    }

    public void setTcuIccId(String tcuIccId) {
        mTcuIccId = tcuIccId;
    }

    public String getTcuImeiSv() {
        return mTcuImeiSv;
    }

    public void setTcuImeiSv(String tcuImeiSv) {
        mTcuImeiSv = tcuImeiSv;
    }

    /**
     * These two fields are the eleventh and twelfth strings in the parcel.
     */
    public String getTcuPdpStateCcApn() {
        return mTcuPdpStateCcApn;
    }

    public void setTcuPdpStateCcApn(String tcuPdpStateCcApn) {
        mTcuPdpStateCcApn = tcuPdpStateCcApn;
    }

    public String getTcuPdpStateWhsApn() {
        return mTcuPdpStateWhsApn;
    }

    public void setTcuPdpStateWhsApn(String tcuPdpStateWhsApn) {
        mTcuPdpStateWhsApn = tcuPdpStateWhsApn;
    }

    public String getTcuAdditionalInfo() {
        return mTcuAdditionalInfo;
    }

    public void setTcuAdditionalInfo(String tcuAdditionalInfo) {
        mTcuAdditionalInfo = tcuAdditionalInfo;
    }

    public String getTcuConfigurationStatus() {
        return mTcuConfigurationStatus;
    }

    public void setTcuConfigurationStatus(String tcuConfigurationStatus) {
        mTcuConfigurationStatus = tcuConfigurationStatus;
    }

    public String getTcuViewDtcs() {
        return mTcuViewDtcs;
    }

    public void setTcuViewDtcs(String tcuViewDtcs) {
        mTcuViewDtcs = tcuViewDtcs;
    }

    /**
     * From here to the end of the class, the accessors cover the last six fields written to the
     * parcel, in that order.
     */
    public String getTcuApSwNumber() {
        return mTcuApSwNumber;
    }

    public void setTcuApSwNumber(String tcuApSwNumber) {
        mTcuApSwNumber = tcuApSwNumber;
    }

    public String getTcuApPartNumber() {
        return mTcuApPartNumber;
    }

    public void setTcuApPartNumber(String tcuApPartNumber) {
        mTcuApPartNumber = tcuApPartNumber;
    }

    public String getTcuApBootloaderSwNumber() {
        return mTcuApBootloaderSwNumber;
    }

    public void setTcuApBootloaderSwNumber(String tcuApBootloaderSwNumber) {
        mTcuApBootloaderSwNumber = tcuApBootloaderSwNumber;
    }

    public String getTcuApBootloaderPartNumber() {
        return mTcuApBootloaderPartNumber;
    }

    public void setTcuApBootloaderPartNumber(String tcuApBootloaderPartNumber) {
        mTcuApBootloaderPartNumber = tcuApBootloaderPartNumber;
    }

    public String getTcuVmcuBootloaderSwNumber() {
        return mTcuVmcuBootloaderSwNumber;
    }

    public void setTcuVmcuBootloaderSwNumber(String tcuVmcuBootloaderSwNumber) {
        mTcuVmcuBootloaderSwNumber = tcuVmcuBootloaderSwNumber;
    }

    /**
     * mTcuVmcuBootloaderPartNumber is the last string written and read, so a new field placed
     * after it in both lists leaves every earlier position unchanged.
     */
    public String getTcuVmcuBootloaderPartNumber() {
        return mTcuVmcuBootloaderPartNumber;
    }

    public void setTcuVmcuBootloaderPartNumber(String tcuVmcuBootloaderPartNumber) {
        mTcuVmcuBootloaderPartNumber = tcuVmcuBootloaderPartNumber;
    }
}
