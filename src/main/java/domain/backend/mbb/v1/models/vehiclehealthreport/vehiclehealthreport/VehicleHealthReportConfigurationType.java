/*
 * Holds four independent optional settings: a time-based schedule and three distance values.
 * Nothing here makes them mutually exclusive, so any mix of them may be set at once. The distance
 * fields are boxed Long so null can mean "absent", and the has methods are the way to test for
 * that.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport;

/**
 * Model: VehicleHealthReportConfigurationType
 */
public class VehicleHealthReportConfigurationType {

    private TimeBased timeBased = null;
    private Long distanceBased_Distance = null;
    private Long distanceBased_StartMileage = null;
    private Long maintenanceBased_Distance = null;

    public TimeBased getTimeBased() {
        return timeBased;
    }

    public void setTimeBased(TimeBased timeBased) {
        this.timeBased = timeBased;
    }

    public boolean hasTimeBased() {
        return timeBased != null;
    }

    /**
     * Returns a primitive long by unboxing. If setDistanceBased_Distance was never called, this
     * throws NullPointerException, so check hasDistanceBased_Distance first.
     */
    public long getDistanceBased_Distance() {
        return distanceBased_Distance;
    }

    /**
     * The long argument is autoboxed, so once this has been called the field can no longer be
     * cleared back to null through this class.
     */
    public void setDistanceBased_Distance(long distanceBased_Distance) {
        this.distanceBased_Distance = distanceBased_Distance;
    }

    public boolean hasDistanceBased_Distance() {
        return distanceBased_Distance != null;
    }

    /**
     * Throws NullPointerException while the value is unset, for the same unboxing reason.
     */
    public long getDistanceBased_StartMileage() {
        return distanceBased_StartMileage;
    }

    public void setDistanceBased_StartMileage(long distanceBased_StartMileage) {
        this.distanceBased_StartMileage = distanceBased_StartMileage;
    }

    public boolean hasDistanceBased_StartMileage() {
        return distanceBased_StartMileage != null;
    }

    /**
     * Throws NullPointerException while the value is unset. Use hasMaintenanceBased_Distance to
     * guard the call.
     */
    public long getMaintenanceBased_Distance() {
        return maintenanceBased_Distance;
    }

    public void setMaintenanceBased_Distance(long maintenanceBased_Distance) {
        this.maintenanceBased_Distance = maintenanceBased_Distance;
    }

    public boolean hasMaintenanceBased_Distance() {
        return maintenanceBased_Distance != null;
    }
}
