/*
 * Inner body of the settings request, with two independent optional parts. One is a
 * SyncGroupNumberListDlType listing sync group numbers. The other is a
 * SyncGroupSettingsDataListType that carries full settings data per group. Either, both or neither
 * may be set; nothing here makes them exclusive.
 */
package domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType;

/**
 * Model: PsoUploadDownloadSettingsRequestType
 */
public class PsoUploadDownloadSettingsRequestType {

    private SyncGroupNumberListDlType syncGroupNumberListDl = null;
    private SyncGroupSettingsDataListType syncGroupSettingsDataListUl = null;

    /**
     * May return null; the nested number list may itself be null, so check both has methods before
     * reading.
     */
    public SyncGroupNumberListDlType getSyncGroupNumberListDl() {
        return syncGroupNumberListDl;
    }

    public void setSyncGroupNumberListDl(SyncGroupNumberListDlType syncGroupNumberListDl) {
        this.syncGroupNumberListDl = syncGroupNumberListDl;
    }

    public boolean hasSyncGroupNumberListDl() {
        return syncGroupNumberListDl != null;
    }

    /**
     * Returns the stored wrapper by reference, or null when unset.
     */
    public SyncGroupSettingsDataListType getSyncGroupSettingsDataListUl() {
        return syncGroupSettingsDataListUl;
    }

    public void setSyncGroupSettingsDataListUl(SyncGroupSettingsDataListType syncGroupSettingsDataListUl) {
        this.syncGroupSettingsDataListUl = syncGroupSettingsDataListUl;
    }

    public boolean hasSyncGroupSettingsDataListUl() {
        return syncGroupSettingsDataListUl != null;
    }
}
