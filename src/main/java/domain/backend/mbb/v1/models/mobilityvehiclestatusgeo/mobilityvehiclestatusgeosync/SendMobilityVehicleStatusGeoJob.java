/*
 * Sync-level job envelope around SendMobilityVehicleStatusGeoJobType, a model that declares no
 * members. The only information it carries is whether the field is set, as
 * hasSendMobilityVehicleStatusGeo reports.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobType;

/**
 * Model: SendMobilityVehicleStatusGeoJob
 */
public class SendMobilityVehicleStatusGeoJob {

    private SendMobilityVehicleStatusGeoJobType sendMobilityVehicleStatusGeo = null;

    public SendMobilityVehicleStatusGeoJobType getSendMobilityVehicleStatusGeo() {
        return sendMobilityVehicleStatusGeo;
    }

    /**
     * Passing null returns the envelope to its unset state.
     */
    public void setSendMobilityVehicleStatusGeo(SendMobilityVehicleStatusGeoJobType sendMobilityVehicleStatusGeo) {
        this.sendMobilityVehicleStatusGeo = sendMobilityVehicleStatusGeo;
    }

    public boolean hasSendMobilityVehicleStatusGeo() {
        return sendMobilityVehicleStatusGeo != null;
    }
}
