/*
 * Wraps a VehicleType as its sole payload, null until set. The schema name it reports is vehicle,
 * the payload's element name, not the class name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehicle.VehicleType;

/**
 * Model: RegistrationRequest
 */
public class RegistrationRequest {

    private VehicleType vehicle = null;

    public VehicleType getVehicle() {
        return vehicle;
    }

    public void setVehicle(VehicleType vehicle) {
        this.vehicle = vehicle;
    }

    public boolean hasVehicle() {
        return vehicle != null;
    }

    public String getXSDschemaName() {
        return "vehicle";
    }
}
