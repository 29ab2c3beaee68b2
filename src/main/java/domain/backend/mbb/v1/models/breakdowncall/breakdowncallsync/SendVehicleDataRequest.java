/*
 * Request wrapper around one SendVehicleDataRequestType, with a null-checking has-method.
 * getXSDschemaName returns the fixed element name "sendVehicleDataRequestType", matching the
 * field's own name.
 */
package domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync;

import domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb.SendVehicleDataRequestType;

/**
 * Model: SendVehicleDataRequest
 */
public class SendVehicleDataRequest {

    private SendVehicleDataRequestType sendVehicleDataRequestType = null;

    public SendVehicleDataRequestType getSendVehicleDataRequestType() {
        return sendVehicleDataRequestType;
    }

    public void setSendVehicleDataRequestType(SendVehicleDataRequestType sendVehicleDataRequestType) {
        this.sendVehicleDataRequestType = sendVehicleDataRequestType;
    }

    /**
     * A false result means the wrapped request was never set or was set to null; the setter
     * accepts null.
     */
    public boolean hasSendVehicleDataRequestType() {
        return sendVehicleDataRequestType != null;
    }

    public String getXSDschemaName() {
        return "sendVehicleDataRequestType";
    }
}
