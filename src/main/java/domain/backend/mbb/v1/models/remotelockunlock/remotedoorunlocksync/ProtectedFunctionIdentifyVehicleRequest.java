/*
 * Envelope holding one vehicle identification request body, null until set; getXSDschemaName
 * returns the fixed name identifyVehicle whether or not the body is present.
 */
package domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync;

import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestType;

/**
 * Model: ProtectedFunctionIdentifyVehicleRequest
 */
public class ProtectedFunctionIdentifyVehicleRequest {

    private ProtectedFunctionIdentifyVehicleRequestType identifyVehicle = null;

    public ProtectedFunctionIdentifyVehicleRequestType getIdentifyVehicle() {
        return identifyVehicle;
    }

    public void setIdentifyVehicle(ProtectedFunctionIdentifyVehicleRequestType identifyVehicle) {
        this.identifyVehicle = identifyVehicle;
    }

    public boolean hasIdentifyVehicle() {
        return identifyVehicle != null;
    }

    public String getXSDschemaName() {
        return "identifyVehicle";
    }
}
