/*
 * Holds a single optional DataModeType, null until set. TriggerDealerMaintenanceJob wraps it, and
 * this type has no schema-name method of its own.
 */
package domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob;

/**
 * Model: TriggerDealerMaintenanceJobType
 */
public class TriggerDealerMaintenanceJobType {

    private DataModeType dataMode = null;

    public DataModeType getDataMode() {
        return dataMode;
    }

    public void setDataMode(DataModeType dataMode) {
        this.dataMode = dataMode;
    }

    public boolean hasDataMode() {
        return dataMode != null;
    }
}
