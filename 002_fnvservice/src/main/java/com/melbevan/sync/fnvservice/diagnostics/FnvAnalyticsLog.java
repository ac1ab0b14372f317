package com.melbevan.sync.fnvservice.diagnostics;

/**
 * Ids fall between DUEROSLOGRANGESTART 0xa000 and DUEROSLOGRANGEEND 0xa7ff, 2048 values, of which
 * 0xa000 to 0xa009 are named. 0xa000 also equals FnvAnalyticsLogset.DUEROSLOGSETBASE.
 */
public final class FnvAnalyticsLog {

    /**
     * DuerOS log identifiers, placed in the range 0xa000 to 0xa7ff.
     *
     * DuerOSLogRangeStart: Range start DuerOS logs.
     * DuerOSLogScreenshot: Screenshots.
     * DuerOSLogMCU: MCU logs.
     * DuerOSLogLogcat: Android logcat.
     * DuerOSLogKernelLog: Kernel log.
     * DuerOSLogANR: ANR traces.
     * DuerOSLogTombstones: Tombstones.
     * DuerOSLogBTSnoop: Bluetooth snoop logs.
     * DuerOSLogHCI: HCI logs.
     * DuerOSLogQNX: QNX logs.
     * DuerOSLogBugReport: Bug report.
     * DuerOSLogRangeEnd: Range end DuerOS logs.
     */
    public static final long DUEROSLOGRANGESTART = 0xa000;
    /**
     * Shares 0xa000 with DUEROSLOGRANGESTART, so the first id is both the range start and the
     * screenshot log.
     */
    public static final long DUEROSLOGSCREENSHOT = 0xa000;
    public static final long DUEROSLOGMCU = 0xa001;
    public static final long DUEROSLOGLOGCAT = 0xa002;
    public static final long DUEROSLOGKERNELLOG = 0xa003;
    public static final long DUEROSLOGANR = 0xa004;
    public static final long DUEROSLOGTOMBSTONES = 0xa005;
    public static final long DUEROSLOGBTSNOOP = 0xa006;
    public static final long DUEROSLOGHCI = 0xa007;
    public static final long DUEROSLOGQNX = 0xa008;
    public static final long DUEROSLOGBUGREPORT = 0xa009;
    public static final long DUEROSLOGRANGEEND = 0xa7ff;

    /**
     * Get ReadableLog
     *
     * @param logId - long
     *
     * @return String - Pass in the long value of logId and get the readable log.
     */
    public static final String toString(long logId) {
        // Range start is tested before screenshot, so 0xa000 always returns "DuerOSLogRangeStart".
        if (logId == DUEROSLOGRANGESTART) {
            return "DuerOSLogRangeStart";
        } else if (logId == DUEROSLOGSCREENSHOT) {
            return "DuerOSLogScreenshot";
        } else if (logId == DUEROSLOGMCU) {
            return "DuerOSLogMCU";
        } else if (logId == DUEROSLOGLOGCAT) {
            return "DuerOSLogLogcat";
        } else if (logId == DUEROSLOGKERNELLOG) {
            return "DuerOSLogKernelLog";
        } else if (logId == DUEROSLOGANR) {
            return "DuerOSLogANR";
        } else if (logId == DUEROSLOGTOMBSTONES) {
            return "DuerOSLogTombstones";
        } else if (logId == DUEROSLOGBTSNOOP) {
            return "DuerOSLogBTSnoop";
        } else if (logId == DUEROSLOGHCI) {
            return "DuerOSLogHCI";
        } else if (logId == DUEROSLOGQNX) {
            return "DuerOSLogQNX";
        } else if (logId == DUEROSLOGBUGREPORT) {
            return "DuerOSLogBugReport";
        } else if (logId == DUEROSLOGRANGEEND) {
            return "DuerOSLogRangeEnd";
        }
        // Unnamed ids inside the range still fall back to hex, e.g. 0xa00a gives "0xa00a".
        return "0x" + Long.toHexString(logId);
    }
}
