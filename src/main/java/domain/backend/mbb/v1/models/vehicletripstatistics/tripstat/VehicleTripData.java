/*
 * Pairs an optional VehicleTripDataType with an optional overall mileage, each null until set and
 * tested through its has-method.
 */
package domain.backend.mbb.v1.models.vehicletripstatistics.tripstat;

/**
 * Model: VehicleTripData
 */
public class VehicleTripData {

    private VehicleTripDataType vehicleTripDataType = null;
    private Long overall_Mileage = null;

    public VehicleTripDataType getVehicleTripDataType() {
        return vehicleTripDataType;
    }

    public void setVehicleTripDataType(VehicleTripDataType vehicleTripDataType) {
        this.vehicleTripDataType = vehicleTripDataType;
    }

    public boolean hasVehicleTripDataType() {
        return vehicleTripDataType != null;
    }

    /**
     * Unboxing throws NullPointerException while overall_Mileage is unset, so check
     * hasOverall_Mileage first.
     */
    public long getOverall_Mileage() {
        return overall_Mileage;
    }

    public void setOverall_Mileage(long overall_Mileage) {
        this.overall_Mileage = overall_Mileage;
    }

    public boolean hasOverall_Mileage() {
        return overall_Mileage != null;
    }
}
