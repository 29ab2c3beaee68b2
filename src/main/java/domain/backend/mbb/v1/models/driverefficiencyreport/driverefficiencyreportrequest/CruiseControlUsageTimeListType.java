/*
 * Carries one optional list of Long durations; the getter returns the stored list itself, so
 * callers that add to it change this object, and hasSpeedIntervalUsageTime is true even for an
 * empty list.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

import java.util.List;

/**
 * Model: CruiseControlUsageTimeListType
 */
public class CruiseControlUsageTimeListType {

    private List<Long> speedIntervalUsageTime = null;

    public List<Long> getSpeedIntervalUsageTime() {
        return speedIntervalUsageTime;
    }

    public void setSpeedIntervalUsageTime(List<Long> speedIntervalUsageTime) {
        this.speedIntervalUsageTime = speedIntervalUsageTime;
    }

    public boolean hasSpeedIntervalUsageTime() {
        return speedIntervalUsageTime != null;
    }
}
