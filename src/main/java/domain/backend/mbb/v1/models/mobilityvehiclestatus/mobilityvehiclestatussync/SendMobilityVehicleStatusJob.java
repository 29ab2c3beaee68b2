/*
 * Wraps one optional SendMobilityVehicleStatusJobType instance. It starts null, and the has-method
 * tells whether it is present.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobType;

/**
 * Model: SendMobilityVehicleStatusJob
 */
public class SendMobilityVehicleStatusJob {

    /**
     * The wrapped type declares no members, so only its presence or absence carries meaning.
     */
    private SendMobilityVehicleStatusJobType sendMobilityVehicleStatus = null;

    public SendMobilityVehicleStatusJobType getSendMobilityVehicleStatus() {
        return sendMobilityVehicleStatus;
    }

    public void setSendMobilityVehicleStatus(SendMobilityVehicleStatusJobType sendMobilityVehicleStatus) {
        this.sendMobilityVehicleStatus = sendMobilityVehicleStatus;
    }

    public boolean hasSendMobilityVehicleStatus() {
        return sendMobilityVehicleStatus != null;
    }
}
