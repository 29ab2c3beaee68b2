/*
 * Pairs a service id with a flag for whether that service is enabled locally in the vehicle; both
 * fields start null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

/**
 * Model: VehicleLocalServiceStateType
 */
public class VehicleLocalServiceStateType {

    private String serviceId = null;
    private Boolean vehicleLocalServiceEnabled = null;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public boolean hasServiceId() {
        return serviceId != null;
    }

    /**
     * Unboxes the stored Boolean, so it throws NullPointerException until
     * setVehicleLocalServiceEnabled has run; guard with hasVehicleLocalServiceEnabled.
     */
    public boolean getVehicleLocalServiceEnabled() {
        return vehicleLocalServiceEnabled;
    }

    public void setVehicleLocalServiceEnabled(boolean vehicleLocalServiceEnabled) {
        this.vehicleLocalServiceEnabled = vehicleLocalServiceEnabled;
    }

    public boolean hasVehicleLocalServiceEnabled() {
        return vehicleLocalServiceEnabled != null;
    }
}
