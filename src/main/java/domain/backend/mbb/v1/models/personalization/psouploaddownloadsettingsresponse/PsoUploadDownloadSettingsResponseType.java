/*
 * Inner body of the settings response, with four optional parts. A reportFailedSyncGroups string,
 * a syncBackendTimestamp, a SyncGroupMetaDataListType of per-group metadata, and a
 * SyncGroupSettingsDataListType of per-group settings data. Its metadata list uses the same
 * SyncGroupMetaDataType entries as GetSyncGroupMetaDataResponse. Its settings list uses the same
 * SyncGroupSettingsDataType entries as the request body. Each field is independent and null until
 * set, so a response may carry any subset.
 */
package domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsresponse;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType;
import java.util.Calendar;

/**
 * Model: PsoUploadDownloadSettingsResponseType
 */
public class PsoUploadDownloadSettingsResponseType {

    private String reportFailedSyncGroups = null;
    private Calendar syncBackendTimestamp = null;
    private SyncGroupMetaDataListType syncGroupMetaDataListUl = null;
    private SyncGroupSettingsDataListType syncGroupSettingsDataListDl = null;

    /**
     * Stored as an unparsed String; this class applies no format to it.
     */
    public String getReportFailedSyncGroups() {
        return reportFailedSyncGroups;
    }

    public void setReportFailedSyncGroups(String reportFailedSyncGroups) {
        this.reportFailedSyncGroups = reportFailedSyncGroups;
    }

    public boolean hasReportFailedSyncGroups() {
        return reportFailedSyncGroups != null;
    }

    /**
     * Returns the stored Calendar itself, not a copy made here, so edits through it change this
     * response.
     */
    public Calendar getSyncBackendTimestamp() {
        return syncBackendTimestamp;
    }

    public void setSyncBackendTimestamp(Calendar syncBackendTimestamp) {
        this.syncBackendTimestamp = syncBackendTimestamp;
    }

    public boolean hasSyncBackendTimestamp() {
        return syncBackendTimestamp != null;
    }

    /**
     * May be null; callers should check hasSyncGroupMetaDataListUl and then the wrapper's own
     * list.
     */
    public SyncGroupMetaDataListType getSyncGroupMetaDataListUl() {
        return syncGroupMetaDataListUl;
    }

    public void setSyncGroupMetaDataListUl(SyncGroupMetaDataListType syncGroupMetaDataListUl) {
        this.syncGroupMetaDataListUl = syncGroupMetaDataListUl;
    }

    public boolean hasSyncGroupMetaDataListUl() {
        return syncGroupMetaDataListUl != null;
    }

    /**
     * Same nesting as the request's settings list: wrapper, then list, then per-group
     * SettingDataListType, each possibly null.
     */
    public SyncGroupSettingsDataListType getSyncGroupSettingsDataListDl() {
        return syncGroupSettingsDataListDl;
    }

    public void setSyncGroupSettingsDataListDl(SyncGroupSettingsDataListType syncGroupSettingsDataListDl) {
        this.syncGroupSettingsDataListDl = syncGroupSettingsDataListDl;
    }

    public boolean hasSyncGroupSettingsDataListDl() {
        return syncGroupSettingsDataListDl != null;
    }
}
