/*
 * Holds one list of Long interval times. The list is stored and returned by reference, so edits
 * made through either side show in both. Null means unset, while an empty list still makes the
 * has-method true.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

import java.util.List;

/**
 * Model: AccelerationDistributionListType
 */
public class AccelerationDistributionListType {

    private List<Long> accelerationDistributionIntervalTime = null;

    public List<Long> getAccelerationDistributionIntervalTime() {
        return accelerationDistributionIntervalTime;
    }

    public void setAccelerationDistributionIntervalTime(List<Long> accelerationDistributionIntervalTime) {
        this.accelerationDistributionIntervalTime = accelerationDistributionIntervalTime;
    }

    public boolean hasAccelerationDistributionIntervalTime() {
        return accelerationDistributionIntervalTime != null;
    }
}
