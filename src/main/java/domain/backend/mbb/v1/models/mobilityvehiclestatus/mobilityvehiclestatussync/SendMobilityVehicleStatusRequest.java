/*
 * Wraps one optional SendMobilityVehicleStatusRequestType payload, which holds the door, window,
 * key, range and temperature status. The field starts null, the has-method guards the getter, and
 * a fixed schema element name is exposed.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.SendMobilityVehicleStatusRequestType;

/**
 * Model: SendMobilityVehicleStatusRequest
 */
public class SendMobilityVehicleStatusRequest {

    private SendMobilityVehicleStatusRequestType sendMobilityVehicleStatusRequest = null;

    public SendMobilityVehicleStatusRequestType getSendMobilityVehicleStatusRequest() {
        return sendMobilityVehicleStatusRequest;
    }

    public void setSendMobilityVehicleStatusRequest(SendMobilityVehicleStatusRequestType sendMobilityVehicleStatusRequest) {
        this.sendMobilityVehicleStatusRequest = sendMobilityVehicleStatusRequest;
    }

    public boolean hasSendMobilityVehicleStatusRequest() {
        return sendMobilityVehicleStatusRequest != null;
    }

    /**
     * Returns the constant even while the payload is null.
     */
    public String getXSDschemaName() {
        return "sendMobilityVehicleStatusRequest";
    }
}
