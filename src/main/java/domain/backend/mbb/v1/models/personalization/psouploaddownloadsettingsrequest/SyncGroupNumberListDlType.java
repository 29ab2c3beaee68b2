/*
 * Wraps an optional list of Long sync group numbers, stored as given. An empty list still makes
 * hasSyncGroupNumber true.
 */
package domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest;

import java.util.List;

/**
 * Model: SyncGroupNumberListDlType
 */
public class SyncGroupNumberListDlType {

    private List<Long> syncGroupNumber = null;

    /**
     * Elements are boxed Longs, so a null element fails when unboxed to long.
     */
    public List<Long> getSyncGroupNumber() {
        return syncGroupNumber;
    }

    public void setSyncGroupNumber(List<Long> syncGroupNumber) {
        this.syncGroupNumber = syncGroupNumber;
    }

    public boolean hasSyncGroupNumber() {
        return syncGroupNumber != null;
    }
}
