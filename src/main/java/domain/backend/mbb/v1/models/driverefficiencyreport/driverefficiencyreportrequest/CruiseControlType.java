/*
 * Pairs an optional cruise-control kind with an optional usage-time list; both start null and each
 * has method reports whether its setter has stored a non-null value.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

/**
 * Model: CruiseControlType
 */
public class CruiseControlType {

    private CruiseControlEnumType cruiseControlType = null;
    private CruiseControlUsageTimeListType cruiseControlUsageTimeList = null;

    public CruiseControlEnumType getCruiseControlType() {
        return cruiseControlType;
    }

    /**
     * Passing null here clears the field, after which hasCruiseControlType returns false.
     */
    public void setCruiseControlType(CruiseControlEnumType cruiseControlType) {
        this.cruiseControlType = cruiseControlType;
    }

    public boolean hasCruiseControlType() {
        return cruiseControlType != null;
    }

    /**
     * Returns the stored object itself, so edits through it change this instance.
     */
    public CruiseControlUsageTimeListType getCruiseControlUsageTimeList() {
        return cruiseControlUsageTimeList;
    }

    public void setCruiseControlUsageTimeList(CruiseControlUsageTimeListType cruiseControlUsageTimeList) {
        this.cruiseControlUsageTimeList = cruiseControlUsageTimeList;
    }

    public boolean hasCruiseControlUsageTimeList() {
        return cruiseControlUsageTimeList != null;
    }
}
