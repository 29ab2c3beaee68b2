/*
 * Collects a monitoring configuration returned to the caller: a nested signal list, a nested list
 * of data group ids, a version string, a standard and a url, plus counts, sizes, levels and two
 * flags. Every field is optional and starts null. Nested lists arrive as separate objects attached
 * by reference. Each numeric or flag value is stored in a wrapper type while its accessors use
 * primitives, so readers pair each primitive getter with its has-method.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

/**
 * Model: GetRealTimeMonitoringConfigurationResponseType
 */
public class GetRealTimeMonitoringConfigurationResponseType {

    /**
     * Points to a separate list holder, so hasCanSignalList can be true while that holder's own
     * list is still null.
     */
    private CanSignalListType canSignalList = null;
    private String cfgVersion = null;
    private DataGroupsToBeSentListType dataGroupsToBeSentList = null;
    /**
     * Numbers use Long so that an absent value is not mistaken for 0. No range is checked, so
     * negative values are stored as given.
     */
    private Long duration = null;
    private Long loggingDataSetsWM = null;
    private Long loggingFrequencyWM = null;
    private Long loggingMemoryRange = null;
    private Long loggingMemoryRangeWM = null;
    private Long port = null;
    private Long sendRangeDataSetsWM = null;
    private Long sendRangeTimeWM = null;
    /**
     * Boolean wrappers let null mark an unset flag, which the primitive getters cannot express.
     */
    private Boolean sendWhileBackupBatt = null;
    private Boolean sendWhileCharging = null;
    private String standard = null;
    private String url = null;
    private Long warningModeLevel = null;
    private Long warningModeSignal = null;
    /**
     * Declared last, but it behaves like every other numeric field here: null until setFrequency
     * runs.
     */
    private Long frequency = null;

    public CanSignalListType getCanSignalList() {
        return canSignalList;
    }

    public void setCanSignalList(CanSignalListType canSignalList) {
        this.canSignalList = canSignalList;
    }

    public boolean hasCanSignalList() {
        return canSignalList != null;
    }

    /**
     * The version is kept as free text; nothing here parses or compares it.
     */
    public String getCfgVersion() {
        return cfgVersion;
    }

    public void setCfgVersion(String cfgVersion) {
        this.cfgVersion = cfgVersion;
    }

    public boolean hasCfgVersion() {
        return cfgVersion != null;
    }

    /**
     * Like the signal list, the data group holder is shared by reference, not copied.
     */
    public DataGroupsToBeSentListType getDataGroupsToBeSentList() {
        return dataGroupsToBeSentList;
    }

    public void setDataGroupsToBeSentList(DataGroupsToBeSentListType dataGroupsToBeSentList) {
        this.dataGroupsToBeSentList = dataGroupsToBeSentList;
    }

    public boolean hasDataGroupsToBeSentList() {
        return dataGroupsToBeSentList != null;
    }

    /**
     * Unboxes duration, so an unset field makes this throw NullPointerException rather than return
     * 0.
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean hasDuration() {
        return duration != null;
    }

    public long getLoggingDataSetsWM() {
        return loggingDataSetsWM;
    }

    public void setLoggingDataSetsWM(long loggingDataSetsWM) {
        this.loggingDataSetsWM = loggingDataSetsWM;
    }

    public boolean hasLoggingDataSetsWM() {
        return loggingDataSetsWM != null;
    }

    public long getLoggingFrequencyWM() {
        return loggingFrequencyWM;
    }

    public void setLoggingFrequencyWM(long loggingFrequencyWM) {
        this.loggingFrequencyWM = loggingFrequencyWM;
    }

    public boolean hasLoggingFrequencyWM() {
        return loggingFrequencyWM != null;
    }

    public long getLoggingMemoryRange() {
        return loggingMemoryRange;
    }

    public void setLoggingMemoryRange(long loggingMemoryRange) {
        this.loggingMemoryRange = loggingMemoryRange;
    }

    public boolean hasLoggingMemoryRange() {
        return loggingMemoryRange != null;
    }

    public long getLoggingMemoryRangeWM() {
        return loggingMemoryRangeWM;
    }

    public void setLoggingMemoryRangeWM(long loggingMemoryRangeWM) {
        this.loggingMemoryRangeWM = loggingMemoryRangeWM;
    }

    public boolean hasLoggingMemoryRangeWM() {
        return loggingMemoryRangeWM != null;
    }

    /**
     * Any long stored by setPort comes back unchanged; no range is applied here.
     */
    public long getPort() {
        return port;
    }

    public void setPort(long port) {
        this.port = port;
    }

    public boolean hasPort() {
        return port != null;
    }

    public long getSendRangeDataSetsWM() {
        return sendRangeDataSetsWM;
    }

    public void setSendRangeDataSetsWM(long sendRangeDataSetsWM) {
        this.sendRangeDataSetsWM = sendRangeDataSetsWM;
    }

    public boolean hasSendRangeDataSetsWM() {
        return sendRangeDataSetsWM != null;
    }

    public long getSendRangeTimeWM() {
        return sendRangeTimeWM;
    }

    public void setSendRangeTimeWM(long sendRangeTimeWM) {
        this.sendRangeTimeWM = sendRangeTimeWM;
    }

    public boolean hasSendRangeTimeWM() {
        return sendRangeTimeWM != null;
    }

    /**
     * Unboxes the flag, so an unset flag throws NullPointerException instead of reading as false.
     */
    public boolean getSendWhileBackupBatt() {
        return sendWhileBackupBatt;
    }

    /**
     * The primitive parameter means this setter can set true or false but can never clear the flag
     * back to null.
     */
    public void setSendWhileBackupBatt(boolean sendWhileBackupBatt) {
        this.sendWhileBackupBatt = sendWhileBackupBatt;
    }

    public boolean hasSendWhileBackupBatt() {
        return sendWhileBackupBatt != null;
    }

    public boolean getSendWhileCharging() {
        return sendWhileCharging;
    }

    public void setSendWhileCharging(boolean sendWhileCharging) {
        this.sendWhileCharging = sendWhileCharging;
    }

    public boolean hasSendWhileCharging() {
        return sendWhileCharging != null;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public boolean hasStandard() {
        return standard != null;
    }

    /**
     * Returns the stored string as given; no format check is done on it.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean hasUrl() {
        return url != null;
    }

    /**
     * Like the other numeric getters, this throws NullPointerException until setWarningModeLevel
     * has run.
     */
    public long getWarningModeLevel() {
        return warningModeLevel;
    }

    public void setWarningModeLevel(long warningModeLevel) {
        this.warningModeLevel = warningModeLevel;
    }

    public boolean hasWarningModeLevel() {
        return warningModeLevel != null;
    }

    public long getWarningModeSignal() {
        return warningModeSignal;
    }

    public void setWarningModeSignal(long warningModeSignal) {
        this.warningModeSignal = warningModeSignal;
    }

    public boolean hasWarningModeSignal() {
        return warningModeSignal != null;
    }

    /**
     * Unboxes frequency, so test hasFrequency first, since an unset value throws
     * NullPointerException.
     */
    public long getFrequency() {
        return frequency;
    }

    public void setFrequency(long frequency) {
        this.frequency = frequency;
    }

    public boolean hasFrequency() {
        return frequency != null;
    }
}
