/*
 * Envelope holding one vehicle identification response body, null until set; getXSDschemaName
 * returns the fixed name identifyVehicleResponse regardless of the body, so read
 * hasIdentifyVehicleResponse to know whether content exists.
 */
package domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync;

import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseType;

/**
 * Model: ProtectedFunctionIdentifyVehicleResponse
 */
public class ProtectedFunctionIdentifyVehicleResponse {

    private ProtectedFunctionIdentifyVehicleResponseType identifyVehicleResponse = null;

    public ProtectedFunctionIdentifyVehicleResponseType getIdentifyVehicleResponse() {
        return identifyVehicleResponse;
    }

    public void setIdentifyVehicleResponse(ProtectedFunctionIdentifyVehicleResponseType identifyVehicleResponse) {
        this.identifyVehicleResponse = identifyVehicleResponse;
    }

    public boolean hasIdentifyVehicleResponse() {
        return identifyVehicleResponse != null;
    }

    public String getXSDschemaName() {
        return "identifyVehicleResponse";
    }
}
