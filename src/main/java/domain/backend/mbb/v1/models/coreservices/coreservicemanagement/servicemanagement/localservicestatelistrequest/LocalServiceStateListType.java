/*
 * Wraps the list of per-service local states for the request. The list is stored and returned as
 * given, not copied, so null means absent, while an empty list still counts as present for
 * hasVehicleLocalServiceState.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import java.util.List;

/**
 * Model: LocalServiceStateListType
 */
public class LocalServiceStateListType {

    private List<VehicleLocalServiceStateType> vehicleLocalServiceState = null;

    public List<VehicleLocalServiceStateType> getVehicleLocalServiceState() {
        return vehicleLocalServiceState;
    }

    public void setVehicleLocalServiceState(List<VehicleLocalServiceStateType> vehicleLocalServiceState) {
        this.vehicleLocalServiceState = vehicleLocalServiceState;
    }

    public boolean hasVehicleLocalServiceState() {
        return vehicleLocalServiceState != null;
    }
}
