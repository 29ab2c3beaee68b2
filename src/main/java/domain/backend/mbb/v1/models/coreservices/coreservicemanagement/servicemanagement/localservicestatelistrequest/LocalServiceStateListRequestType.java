/*
 * Pairs a list of per-service local states with a list of per-group states in one request body.
 * Either part may stay null, and the has-methods report which parts were set. Getters return the
 * stored objects themselves, so changes made through them show in the request.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

/**
 * Model: LocalServiceStateListRequestType
 */
public class LocalServiceStateListRequestType {

    private LocalServiceStateListType localServiceStateList = null;
    private VehicleLocalGroupStateListType vehicleLocalGroupStateList = null;

    public LocalServiceStateListType getLocalServiceStateList() {
        return localServiceStateList;
    }

    public void setLocalServiceStateList(LocalServiceStateListType localServiceStateList) {
        this.localServiceStateList = localServiceStateList;
    }

    public boolean hasLocalServiceStateList() {
        return localServiceStateList != null;
    }

    public VehicleLocalGroupStateListType getVehicleLocalGroupStateList() {
        return vehicleLocalGroupStateList;
    }

    public void setVehicleLocalGroupStateList(VehicleLocalGroupStateListType vehicleLocalGroupStateList) {
        this.vehicleLocalGroupStateList = vehicleLocalGroupStateList;
    }

    public boolean hasVehicleLocalGroupStateList() {
        return vehicleLocalGroupStateList != null;
    }
}
