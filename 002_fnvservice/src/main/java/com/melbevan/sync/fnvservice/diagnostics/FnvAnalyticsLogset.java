/*
 * Names integer log set ids grouped by module, each module in its own hexadecimal block, and turns
 * an id back into a readable name. Eight of the blocks run from a base to base + 0x7ff, while the
 * two cluster blocks at 0x6000 and 0x6200 span only 0x100 ids each. toString compares its argument
 * with the constants one by one and falls back to a hex string, so a new constant needs its own
 * branch there to print by name. Ids inside a block do not sit at the same offsets in every
 * module.
 */
package com.melbevan.sync.fnvservice.diagnostics;

/**
 * Log set identifiers. Each module has its own id range, closed by a RangeEnd value.
 */
public final class FnvAnalyticsLogset {

    /**
     * Zero is the no-log-set value, and the SYNC block starts just above it at 0x1, so
     * SYNCLOGSETRANGEEND at 0x7ff closes the span 0x0 to 0x7ff.
     */
    public static final int LOGSETNONE = 0x0;
    public static final int SYNCLOGSETBASE = 0x1;
    /**
     * Offsets inside a block differ between modules: hardware reset is base + 1 here (0x1 + 1 =
     * 0x2), base + 4 for TCU (0x2004), base + 1 for ECG, base + 2 for AOS and base + 3 for TCUEAP,
     * so an id cannot be computed as a module base plus a shared offset.
     */
    public static final int SYNCLOGSETHWRESET = 0x2;
    public static final int SYNCLOGSETPROCCRASH = 0x3;
    public static final int SYNCLOGSETPROCCRASHFIRST = 0x4;
    public static final int SYNCLOGSETBUGREPORT = 0x5;
    public static final int SYNCLOGSETBUGREPORTFIRST = 0x6;
    public static final int SYNCLOGSETUSBCAPTUREFAILURE = 0x7;
    public static final int SYNCLOGSETPRERESETCRASH = 0x8;
    public static final int SYNCLOGSETNETFAILURE = 0x9;
    public static final int SYNCLOGSETLASTSESSION = 0xa;
    /**
     * Ids 0xb to 0x7fe have no constant, so they print as hex; for example toString(0xb) returns
     * "0xb".
     */
    public static final int SYNCLOGSETRANGEEND = 0x7ff;
    /**
     * TCU block: 0x2000 to 0x27ff; no constant in this class falls between 0x800 and 0x1fff.
     */
    public static final int TCULOGSETBASE = 0x2000;
    public static final int TCULOGSETBASEWQXDM = 0x2001;
    public static final int TCULOGSETPROCCRASH = 0x2002;
    public static final int TCULOGSETBUGREPORT = 0x2003;
    /**
     * TCU puts hardware reset after bug report (0x2004 after 0x2003), the reverse of the SYNC
     * block, where 0x2 comes before 0x5.
     */
    public static final int TCULOGSETHWRESET = 0x2004;
    public static final int TCULOGSETUSBCAPTUREFAILURE = 0x2005;
    public static final int TCULOGSETPRERESETCRASH = 0x2006;
    public static final int TCULOGSETNETFAILURE = 0x2007;
    public static final int TCULOGSETLASTSESSION = 0x2008;
    /**
     * Closes TCU at 0x2000 + 0x7ff; no constant falls between 0x2800 and 0x3fff.
     */
    public static final int TCULOGSETRANGEEND = 0x27ff;
    /**
     * ECG block: 0x4000 to 0x47ff; ESPMPLUS follows at 0x5000, so 0x4800 to 0x4fff have no
     * constant.
     */
    public static final int ECGLOGSETBASE = 0x4000;
    public static final int ECGLOGSETHWRESET = 0x4001;
    public static final int ECGLOGSETPROCCRASH = 0x4002;
    public static final int ECGLOGSETPROCCRASHFIRST = 0x4003;
    public static final int ECGLOGSETBUGREPORT = 0x4004;
    public static final int ECGLOGSETUSBCAPTUREFAILURE = 0x4005;
    public static final int ECGLOGSETPRERESETCRASH = 0x4006;
    public static final int ECGLOGSETNETFAILURE = 0x4007;
    public static final int ECGLOGSETLASTSESSION = 0x4008;
    public static final int ECGLOGSETRANGEEND = 0x47ff;
    /**
     * ESPMPLUS block: 0x5000 to 0x57ff; it has no first-crash id, so from bug report onward its
     * ids sit one lower relative to the base than ECG's (0x5003 against 0x4004).
     */
    public static final int ESPMPLUSLOGSETBASE = 0x5000;
    public static final int ESPMPLUSLOGSETHWRESET = 0x5001;
    public static final int ESPMPLUSLOGSETPROCCRASH = 0x5002;
    public static final int ESPMPLUSLOGSETBUGREPORT = 0x5003;
    public static final int ESPMPLUSLOGSETUSBCAPTUREFAILURE = 0x5004;
    public static final int ESPMPLUSLOGSETPRERESETCRASH = 0x5005;
    public static final int ESPMPLUSLOGSETNETFAILURE = 0x5006;
    public static final int ESPMPLUSLOGSETLASTSESSION = 0x5007;
    public static final int ESPMPLUSLOGSETRANGEEND = 0x57ff;
    /**
     * LXCLUSTER block: 0x6000 to 0x60ff, only 0x100 ids wide.
     */
    public static final int LXCLUSTERLOGSETBASE = 0x6000;
    public static final int LXCLUSTERLOGSETPROCCRASH = 0x6001;
    public static final int LXCLUSTERLOGSETBUGREPORT = 0x6002;
    public static final int LXCLUSTERLOGSETUSBCAPTUREFAILURE = 0x6003;
    /**
     * Closes LXCLUSTER at 0x60ff, leaving 0x6100 to 0x61ff without a constant before SX2CLUSTER
     * begins.
     */
    public static final int LXCLUSTERLOGSETRANGEEND = 0x60ff;
    /**
     * SX2CLUSTER block: 0x6200 to 0x62ff, with process crash and bug report at base + 1 and base +
     * 2, the same offsets LXCLUSTER uses for them.
     */
    public static final int SX2CLUSTERLOGSETBASE = 0x6200;
    public static final int SX2CLUSTERLOGSETPROCCRASH = 0x6201;
    public static final int SX2CLUSTERLOGSETBUGREPORT = 0x6202;
    public static final int SX2CLUSTERLOGSETRANGEEND = 0x62ff;
    /**
     * The CLUSTER block declares only a base and a bug report id and no RANGEEND constant; 0x7001
     * has no name, so toString(0x7001) returns "0x7001".
     */
    public static final int CLUSTERLOGSETBASE = 0x7000;
    public static final int CLUSTERLOGSETBUGREPORT = 0x7002;
    /**
     * AOS block: 0x8000 to 0x87ff; 0x8001 has no constant, so hardware reset starts at 0x8002 and
     * the rest follow one per id up to 0x8008.
     */
    public static final int AOSLOGSETBASE = 0x8000;
    public static final int AOSLOGSETHWRESET = 0x8002;
    public static final int AOSLOGSETPROCCRASH = 0x8003;
    public static final int AOSLOGSETPROCCRASHFIRST = 0x8004;
    public static final int AOSLOGSETBUGREPORT = 0x8005;
    public static final int AOSLOGSETUSBCAPTUREFAILURE = 0x8006;
    public static final int AOSLOGSETPRERESETCRASH = 0x8007;
    public static final int AOSLOGSETNETFAILURE = 0x8008;
    public static final int AOSLOGSETRANGEEND = 0x87ff;
    /**
     * Same bounds as FnvAnalyticsLog.DUEROSLOGRANGESTART and DUEROSLOGRANGEEND (0xa000 and
     * 0xa7ff); only these two bounds are named as log sets.
     */
    public static final int DUEROSLOGSETBASE = 0xa000;
    public static final int DUEROSLOGSETRANGEEND = 0xa7ff;
    /**
     * TREERUNNER block: 0xc000 to 0xc7ff, with bug report and essential at base + 1 and base + 2.
     */
    public static final int TREERUNNERLOGSETBASE = 0xc000;
    public static final int TREERUNNERLOGSETBUGREPORT = 0xc001;
    public static final int TREERUNNERLOGSETESSENTIAL = 0xc002;
    public static final int TREERUNNERLOGSETRANGEEND = 0xc7ff;
    /**
     * TCUEAP block: 0xe000 to 0xe7ff, the highest block; its top id, 0xe7ff = 59391, fits well
     * inside a positive int.
     */
    public static final int TCUEAPLOGSETBASE = 0xe000;
    public static final int TCUEAPLOGSETPROCCRASH = 0xe001;
    public static final int TCUEAPLOGSETBUGREPORT = 0xe002;
    public static final int TCUEAPLOGSETHWRESET = 0xe003;
    public static final int TCUEAPLOGSETUSBCAPTUREFAILURE = 0xe004;
    public static final int TCUEAPLOGSETPRERESETCRASH = 0xe005;
    public static final int TCUEAPLOGSETRANGEEND = 0xe7ff;

    /**
     * Get ReadableLogSet
     *
     * @param logSetId - int
     *
     * @return String - Pass in the int value of logSetId and get the readable logSet.
     */
    public static final String toString(int logSetId) {
        // All 74 constants hold distinct values, so the order of the branches does not change the
        // result, and an id that matches none runs all 74 comparisons before the hex fallback. The
        // returned names are mixed-case forms, not the constant names; for example
        // SYNCLOGSETHWRESET gives "SyncLogSetHwReset".
        if (logSetId == LOGSETNONE) {
            return "LogSetNone";
        } else if (logSetId == SYNCLOGSETBASE) {
            return "SyncLogSetBase";
        } else if (logSetId == SYNCLOGSETHWRESET) {
            return "SyncLogSetHwReset";
        } else if (logSetId == SYNCLOGSETPROCCRASH) {
            return "SyncLogSetProcCrash";
        } else if (logSetId == SYNCLOGSETPROCCRASHFIRST) {
            return "SyncLogSetProcCrashFirst";
        } else if (logSetId == SYNCLOGSETBUGREPORT) {
            return "SyncLogSetBugReport";
        } else if (logSetId == SYNCLOGSETBUGREPORTFIRST) {
            return "SyncLogSetBugReportFirst";
        } else if (logSetId == SYNCLOGSETUSBCAPTUREFAILURE) {
            return "SyncLogSetUsbCaptureFailure";
        } else if (logSetId == SYNCLOGSETPRERESETCRASH) {
            return "SyncLogSetPreResetCrash";
        } else if (logSetId == SYNCLOGSETNETFAILURE) {
            return "SyncLogSetNetFailure";
        } else if (logSetId == SYNCLOGSETLASTSESSION) {
            return "SyncLogSetLastSession";
        } else if (logSetId == SYNCLOGSETRANGEEND) {
            // RANGEEND values have names too, so toString(0x7ff) returns "SyncLogSetRangeEnd"
            // rather than hex.
            return "SyncLogSetRangeEnd";
        } else if (logSetId == TCULOGSETBASE) {
            return "TcuLogSetBase";
        } else if (logSetId == TCULOGSETBASEWQXDM) {
            return "TcuLogSetBaseWQXDM";
        } else if (logSetId == TCULOGSETPROCCRASH) {
            return "TcuLogSetProcCrash";
        } else if (logSetId == TCULOGSETBUGREPORT) {
            return "TcuLogSetBugReport";
        } else if (logSetId == TCULOGSETHWRESET) {
            return "TcuLogSetHwReset";
        } else if (logSetId == TCULOGSETUSBCAPTUREFAILURE) {
            return "TcuLogSetUsbCaptureFailure";
        } else if (logSetId == TCULOGSETPRERESETCRASH) {
            return "TcuLogSetPreResetCrash";
        } else if (logSetId == TCULOGSETNETFAILURE) {
            return "TcuLogSetNetFailure";
        } else if (logSetId == TCULOGSETLASTSESSION) {
            return "TcuLogSetLastSession";
        } else if (logSetId == TCULOGSETRANGEEND) {
            return "TcuLogSetRangeEnd";
        } else if (logSetId == ECGLOGSETBASE) {
            return "EcgLogSetBase";
        } else if (logSetId == ECGLOGSETHWRESET) {
            return "EcgLogSetHwReset";
        } else if (logSetId == ECGLOGSETPROCCRASH) {
            return "EcgLogSetProcCrash";
        } else if (logSetId == ECGLOGSETPROCCRASHFIRST) {
            return "EcgLogSetProcCrashFirst";
        } else if (logSetId == ECGLOGSETBUGREPORT) {
            return "EcgLogSetBugReport";
        } else if (logSetId == ECGLOGSETUSBCAPTUREFAILURE) {
            return "EcgLogSetUsbCaptureFailure";
        } else if (logSetId == ECGLOGSETPRERESETCRASH) {
            return "EcgLogSetPreResetCrash";
        } else if (logSetId == ECGLOGSETNETFAILURE) {
            return "EcgLogSetNetFailure";
        } else if (logSetId == ECGLOGSETLASTSESSION) {
            return "EcgLogSetLastSession";
        } else if (logSetId == ECGLOGSETRANGEEND) {
            return "EcgLogSetRangeEnd";
        } else if (logSetId == ESPMPLUSLOGSETBASE) {
            return "EspmPlusLogSetBase";
        } else if (logSetId == ESPMPLUSLOGSETHWRESET) {
            return "EspmPlusLogSetHwReset";
        } else if (logSetId == ESPMPLUSLOGSETPROCCRASH) {
            return "EspmPlusLogSetProcCrash";
        } else if (logSetId == ESPMPLUSLOGSETBUGREPORT) {
            return "EspmPlusLogSetBugReport";
        } else if (logSetId == ESPMPLUSLOGSETUSBCAPTUREFAILURE) {
            return "EspmPlusLogSetUsbCaptureFailure";
        } else if (logSetId == ESPMPLUSLOGSETPRERESETCRASH) {
            return "EspmPlusLogSetPreResetCrash";
        } else if (logSetId == ESPMPLUSLOGSETNETFAILURE) {
            return "EspmPlusLogSetNetFailure";
        } else if (logSetId == ESPMPLUSLOGSETLASTSESSION) {
            return "EspmPlusLogSetLastSession";
        } else if (logSetId == ESPMPLUSLOGSETRANGEEND) {
            return "EspmPlusLogSetRangeEnd";
        } else if (logSetId == LXCLUSTERLOGSETBASE) {
            return "LxClusterLogSetBase";
        } else if (logSetId == LXCLUSTERLOGSETPROCCRASH) {
            return "LxClusterLogSetProcCrash";
        } else if (logSetId == LXCLUSTERLOGSETBUGREPORT) {
            return "LxClusterLogSetBugReport";
        } else if (logSetId == LXCLUSTERLOGSETUSBCAPTUREFAILURE) {
            return "LxClusterLogSetUsbCaptureFailure";
        } else if (logSetId == LXCLUSTERLOGSETRANGEEND) {
            return "LxClusterLogSetRangeEnd";
        } else if (logSetId == SX2CLUSTERLOGSETBASE) {
            return "Sx2ClusterLogSetBase";
        } else if (logSetId == SX2CLUSTERLOGSETPROCCRASH) {
            return "Sx2ClusterLogSetProcCrash";
        } else if (logSetId == SX2CLUSTERLOGSETBUGREPORT) {
            return "Sx2ClusterLogSetBugReport";
        } else if (logSetId == SX2CLUSTERLOGSETRANGEEND) {
            return "Sx2ClusterLogSetRangeEnd";
        } else if (logSetId == CLUSTERLOGSETBASE) {
            return "ClusterLogSetBase";
        } else if (logSetId == CLUSTERLOGSETBUGREPORT) {
            return "ClusterLogSetBugReport";
        } else if (logSetId == AOSLOGSETBASE) {
            return "AosLogSetBase";
        } else if (logSetId == AOSLOGSETHWRESET) {
            return "AosLogSetHwReset";
        } else if (logSetId == AOSLOGSETPROCCRASH) {
            return "AosLogSetProcCrash";
        } else if (logSetId == AOSLOGSETPROCCRASHFIRST) {
            return "AosLogSetProcCrashFirst";
        } else if (logSetId == AOSLOGSETBUGREPORT) {
            return "AosLogSetBugReport";
        } else if (logSetId == AOSLOGSETUSBCAPTUREFAILURE) {
            return "AosLogSetUsbCaptureFailure";
        } else if (logSetId == AOSLOGSETPRERESETCRASH) {
            return "AosLogSetPreResetCrash";
        } else if (logSetId == AOSLOGSETNETFAILURE) {
            return "AosLogSetNetFailure";
        } else if (logSetId == AOSLOGSETRANGEEND) {
            return "AosLogSetRangeEnd";
        } else if (logSetId == DUEROSLOGSETBASE) {
            return "DuerOSLogSetBase";
        } else if (logSetId == DUEROSLOGSETRANGEEND) {
            return "DuerOSLogSetRangeEnd";
        } else if (logSetId == TREERUNNERLOGSETBASE) {
            return "TreerunnerLogSetBase";
        } else if (logSetId == TREERUNNERLOGSETBUGREPORT) {
            return "TreerunnerLogSetBugReport";
        } else if (logSetId == TREERUNNERLOGSETESSENTIAL) {
            return "TreerunnerLogSetEssential";
        } else if (logSetId == TREERUNNERLOGSETRANGEEND) {
            return "TreerunnerLogSetRangeEnd";
        } else if (logSetId == TCUEAPLOGSETBASE) {
            return "TcuEapLogSetBase";
        } else if (logSetId == TCUEAPLOGSETPROCCRASH) {
            return "TcuEapLogSetProcCrash";
        } else if (logSetId == TCUEAPLOGSETBUGREPORT) {
            return "TcuEapLogSetBugReport";
        } else if (logSetId == TCUEAPLOGSETHWRESET) {
            return "TcuEapLogSetHwReset";
        } else if (logSetId == TCUEAPLOGSETUSBCAPTUREFAILURE) {
            return "TcuEapLogSetUsbCaptureFailure";
        } else if (logSetId == TCUEAPLOGSETPRERESETCRASH) {
            return "TcuEapLogSetPreResetCrash";
        } else if (logSetId == TCUEAPLOGSETRANGEEND) {
            return "TcuEapLogSetRangeEnd";
        }
        // Integer.toHexString adds no leading zeros and reads the int as unsigned, so 0x2009 gives
        // "0x2009", 11 gives "0xb" and -1 gives "0xffffffff".
        return "0x" + Integer.toHexString(logSetId);
    }
}
