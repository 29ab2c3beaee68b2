/*
 * Holds a single SendVehicleStatus, which itself has no fields, so the only thing that can be told
 * from it is whether one was set.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

/**
 * Model: MbbInternalSendVehicleStatus
 */
public class MbbInternalSendVehicleStatus {

    private SendVehicleStatus sendVehicleStatus = null;

    public SendVehicleStatus getSendVehicleStatus() {
        return sendVehicleStatus;
    }

    public void setSendVehicleStatus(SendVehicleStatus sendVehicleStatus) {
        this.sendVehicleStatus = sendVehicleStatus;
    }

    /**
     * True once any non-null instance is stored.
     */
    public boolean hasSendVehicleStatus() {
        return sendVehicleStatus != null;
    }
}
