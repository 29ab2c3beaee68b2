/*
 * Describes one numbered sync group with an expiration timestamp, a reportFailed string and a
 * nested SyncGroupSettingListType holding its SyncGroupSettingType entries. SyncGroupListType
 * carries lists of these, and the create and extend request and response models reuse that list.
 * Every field is optional and starts null.
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

import java.util.Calendar;

/**
 * Model: SyncGroupType
 */
public class SyncGroupType {

    private Calendar expirationTimestamp = null;
    private String reportFailed = null;
    private Long syncGroupNumber = null;
    private SyncGroupSettingListType syncGroupSettingList = null;

    public Calendar getExpirationTimestamp() {
        return expirationTimestamp;
    }

    public void setExpirationTimestamp(Calendar expirationTimestamp) {
        this.expirationTimestamp = expirationTimestamp;
    }

    public boolean hasExpirationTimestamp() {
        return expirationTimestamp != null;
    }

    /**
     * The value is a free-form String; no format is enforced here.
     */
    public String getReportFailed() {
        return reportFailed;
    }

    public void setReportFailed(String reportFailed) {
        this.reportFailed = reportFailed;
    }

    public boolean hasReportFailed() {
        return reportFailed != null;
    }

    /**
     * Unboxes a null Long when the number is unset, which throws NullPointerException.
     */
    public long getSyncGroupNumber() {
        return syncGroupNumber;
    }

    public void setSyncGroupNumber(long syncGroupNumber) {
        this.syncGroupNumber = syncGroupNumber;
    }

    public boolean hasSyncGroupNumber() {
        return syncGroupNumber != null;
    }

    public SyncGroupSettingListType getSyncGroupSettingList() {
        return syncGroupSettingList;
    }

    public void setSyncGroupSettingList(SyncGroupSettingListType syncGroupSettingList) {
        this.syncGroupSettingList = syncGroupSettingList;
    }

    public boolean hasSyncGroupSettingList() {
        return syncGroupSettingList != null;
    }
}
