/*
 * Request body holding one VehicleConfigurationType from the vehicleconfiguration package, a
 * different type from OnlineUpdateVehicleConfigurationType.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.VehicleConfigurationType;

/**
 * Model: VehicleConfigurationRequest
 */
public class VehicleConfigurationRequest {

    private VehicleConfigurationType vehicleConfiguration = null;

    public VehicleConfigurationType getVehicleConfiguration() {
        return vehicleConfiguration;
    }

    public void setVehicleConfiguration(VehicleConfigurationType vehicleConfiguration) {
        this.vehicleConfiguration = vehicleConfiguration;
    }

    /**
     * False until a non-null configuration is set.
     */
    public boolean hasVehicleConfiguration() {
        return vehicleConfiguration != null;
    }

    /**
     * Returns "vehicleConfiguration" as a constant, set or not; VehicleConfigurationCheckRequest
     * returns null in the same place.
     */
    public String getXSDschemaName() {
        return "vehicleConfiguration";
    }
}
