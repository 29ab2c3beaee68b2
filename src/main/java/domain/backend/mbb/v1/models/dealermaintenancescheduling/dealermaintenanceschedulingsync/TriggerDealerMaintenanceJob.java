/*
 * Wraps one TriggerDealerMaintenanceJobType, whose only content is a data mode. Unlike
 * DealerMaintenanceDataRequest in the same package, it declares no getXSDschemaName. The payload
 * is null until set, and setting null clears it so that hasTriggerDealerMaintenanceJob returns
 * false.
 */
package domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenanceschedulingsync;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobType;

/**
 * Model: TriggerDealerMaintenanceJob
 */
public class TriggerDealerMaintenanceJob {

    private TriggerDealerMaintenanceJobType triggerDealerMaintenanceJob = null;

    public TriggerDealerMaintenanceJobType getTriggerDealerMaintenanceJob() {
        return triggerDealerMaintenanceJob;
    }

    public void setTriggerDealerMaintenanceJob(TriggerDealerMaintenanceJobType triggerDealerMaintenanceJob) {
        this.triggerDealerMaintenanceJob = triggerDealerMaintenanceJob;
    }

    public boolean hasTriggerDealerMaintenanceJob() {
        return triggerDealerMaintenanceJob != null;
    }
}
