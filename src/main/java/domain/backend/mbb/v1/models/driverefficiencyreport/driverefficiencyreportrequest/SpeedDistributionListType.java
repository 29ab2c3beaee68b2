/*
 * Keeps one optional list of Long interval times, used as the speedDistributionList section of
 * DriverEfficiencyReportRequestType; the has method tests only for null, so an empty list counts
 * as set.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

import java.util.List;

/**
 * Model: SpeedDistributionListType
 */
public class SpeedDistributionListType {

    private List<Long> speedDistributionIntervalTime = null;

    public List<Long> getSpeedDistributionIntervalTime() {
        return speedDistributionIntervalTime;
    }

    public void setSpeedDistributionIntervalTime(List<Long> speedDistributionIntervalTime) {
        this.speedDistributionIntervalTime = speedDistributionIntervalTime;
    }

    public boolean hasSpeedDistributionIntervalTime() {
        return speedDistributionIntervalTime != null;
    }
}
