/*
 * Holds one optional string that starts null. hasVehicleTANAuthenticationData tests only for null,
 * so an empty string is reported as present.
 */
package domain.backend.mbb.v1.models.mobilekey.retrievevtanrequest;

/**
 * Model: RetrieveVTANRequestType
 */
public class RetrieveVTANRequestType {

    private String vehicleTANAuthenticationData = null;

    public String getVehicleTANAuthenticationData() {
        return vehicleTANAuthenticationData;
    }

    public void setVehicleTANAuthenticationData(String vehicleTANAuthenticationData) {
        this.vehicleTANAuthenticationData = vehicleTANAuthenticationData;
    }

    public boolean hasVehicleTANAuthenticationData() {
        return vehicleTANAuthenticationData != null;
    }
}
