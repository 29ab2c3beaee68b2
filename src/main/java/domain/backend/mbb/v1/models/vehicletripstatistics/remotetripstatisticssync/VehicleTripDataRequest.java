/*
 * Request wrapper around a single VehicleTripData, null until set. Its getXSDschemaName() returns
 * the fixed element name "vehicleTripData" whatever the content.
 */
package domain.backend.mbb.v1.models.vehicletripstatistics.remotetripstatisticssync;

import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.VehicleTripData;

/**
 * Model: VehicleTripDataRequest
 */
public class VehicleTripDataRequest {

    private VehicleTripData vehicleTripData = null;

    public VehicleTripData getVehicleTripData() {
        return vehicleTripData;
    }

    public void setVehicleTripData(VehicleTripData vehicleTripData) {
        this.vehicleTripData = vehicleTripData;
    }

    public boolean hasVehicleTripData() {
        return vehicleTripData != null;
    }

    /**
     * Constant; it does not check whether vehicleTripData has been set.
     */
    public String getXSDschemaName() {
        return "vehicleTripData";
    }
}
