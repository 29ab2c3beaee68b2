/*
 * Sync-level envelope for sending a geo configuration. It holds the request wrapper, which in turn
 * holds the settings, and it names its schema.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest.MobilityVehicleStatusGeoConfRequestType;

/**
 * Model: SendMobilityVehicleStatusGeoConfRequest
 */
public class SendMobilityVehicleStatusGeoConfRequest {

    private MobilityVehicleStatusGeoConfRequestType mobilityVehicleStatusGeoConfRequest = null;

    public MobilityVehicleStatusGeoConfRequestType getMobilityVehicleStatusGeoConfRequest() {
        return mobilityVehicleStatusGeoConfRequest;
    }

    public void setMobilityVehicleStatusGeoConfRequest(MobilityVehicleStatusGeoConfRequestType mobilityVehicleStatusGeoConfRequest) {
        this.mobilityVehicleStatusGeoConfRequest = mobilityVehicleStatusGeoConfRequest;
    }

    /**
     * Checks only this envelope's field; the inner configuration may still be null.
     */
    public boolean hasMobilityVehicleStatusGeoConfRequest() {
        return mobilityVehicleStatusGeoConfRequest != null;
    }

    /**
     * Constant name, independent of whether the request is set.
     */
    public String getXSDschemaName() {
        return "mobilityVehicleStatusGeoConfRequest";
    }
}
