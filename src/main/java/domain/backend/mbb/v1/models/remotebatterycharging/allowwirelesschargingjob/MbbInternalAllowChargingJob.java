/*
 * Wraps one optional AllowWirelessChargingJobType. hasAllowChargingJob is true only after a
 * non-null job is set, and passing null to the setter clears it again.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob;

/**
 * Model: MbbInternalAllowChargingJob
 */
public class MbbInternalAllowChargingJob {

    private AllowWirelessChargingJobType allowChargingJob = null;

    public AllowWirelessChargingJobType getAllowChargingJob() {
        return allowChargingJob;
    }

    public void setAllowChargingJob(AllowWirelessChargingJobType allowChargingJob) {
        this.allowChargingJob = allowChargingJob;
    }

    public boolean hasAllowChargingJob() {
        return allowChargingJob != null;
    }
}
