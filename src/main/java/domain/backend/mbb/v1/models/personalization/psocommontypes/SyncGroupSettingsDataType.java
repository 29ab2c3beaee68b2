/*
 * Carries the settings data of one numbered sync group. It holds the same timestamp, process code,
 * revision and group number fields as SyncGroupMetaDataType, plus a SettingDataListType that nests
 * the individual SettingDataType entries. All fields start null, and each has a has method. The
 * long getters unbox their fields and need a prior set.
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

import java.util.Calendar;

/**
 * Model: SyncGroupSettingsDataType
 */
public class SyncGroupSettingsDataType {

    private Calendar clientTimestamp = null;
    private Long processCode = null;
    private Long revisionNumber = null;
    private SettingDataListType settingDataList = null;
    private Long syncGroupNumber = null;

    public Calendar getClientTimestamp() {
        return clientTimestamp;
    }

    public void setClientTimestamp(Calendar clientTimestamp) {
        this.clientTimestamp = clientTimestamp;
    }

    public boolean hasClientTimestamp() {
        return clientTimestamp != null;
    }

    /**
     * Throws NullPointerException if processCode was never set; the same applies to
     * getRevisionNumber and getSyncGroupNumber.
     */
    public long getProcessCode() {
        return processCode;
    }

    public void setProcessCode(long processCode) {
        this.processCode = processCode;
    }

    public boolean hasProcessCode() {
        return processCode != null;
    }

    public long getRevisionNumber() {
        return revisionNumber;
    }

    public void setRevisionNumber(long revisionNumber) {
        this.revisionNumber = revisionNumber;
    }

    public boolean hasRevisionNumber() {
        return revisionNumber != null;
    }

    /**
     * Returns the nested wrapper, which may be null; its own list may be null too, so check both
     * levels before iterating.
     */
    public SettingDataListType getSettingDataList() {
        return settingDataList;
    }

    public void setSettingDataList(SettingDataListType settingDataList) {
        this.settingDataList = settingDataList;
    }

    public boolean hasSettingDataList() {
        return settingDataList != null;
    }

    public long getSyncGroupNumber() {
        return syncGroupNumber;
    }

    public void setSyncGroupNumber(long syncGroupNumber) {
        this.syncGroupNumber = syncGroupNumber;
    }

    public boolean hasSyncGroupNumber() {
        return syncGroupNumber != null;
    }
}
