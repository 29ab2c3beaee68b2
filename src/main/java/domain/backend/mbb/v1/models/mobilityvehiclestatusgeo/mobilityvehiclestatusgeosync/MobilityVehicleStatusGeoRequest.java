/*
 * Sync-level envelope around one geo status report, paired with a fixed schema name.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest.MobilityVehicleStatusGeoRequestType;

/**
 * Model: MobilityVehicleStatusGeoRequest
 */
public class MobilityVehicleStatusGeoRequest {

    private MobilityVehicleStatusGeoRequestType mobilityVehicleStatusGeoRequest = null;

    public MobilityVehicleStatusGeoRequestType getMobilityVehicleStatusGeoRequest() {
        return mobilityVehicleStatusGeoRequest;
    }

    public void setMobilityVehicleStatusGeoRequest(MobilityVehicleStatusGeoRequestType mobilityVehicleStatusGeoRequest) {
        this.mobilityVehicleStatusGeoRequest = mobilityVehicleStatusGeoRequest;
    }

    public boolean hasMobilityVehicleStatusGeoRequest() {
        return mobilityVehicleStatusGeoRequest != null;
    }

    /**
     * Returns a constant regardless of contents, so the result is the same whether or not the
     * report is set. It matches the camel-case name of the wrapped property.
     */
    public String getXSDschemaName() {
        return "mobilityVehicleStatusGeoRequest";
    }
}
