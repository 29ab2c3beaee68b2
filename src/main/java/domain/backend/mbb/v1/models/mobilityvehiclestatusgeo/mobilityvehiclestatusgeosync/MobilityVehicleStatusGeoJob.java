/*
 * Sync-level job envelope that holds the geo configuration job wrapper. Reaching the actual
 * settings takes getMobilityVehicleStatusGeoConf() twice, once here and once on the wrapper.
 * Unlike the request envelopes, it offers no schema name.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobType;

/**
 * Model: MobilityVehicleStatusGeoJob
 */
public class MobilityVehicleStatusGeoJob {

    private MobilityVehicleStatusGeoConfJobType mobilityVehicleStatusGeoConf = null;

    public MobilityVehicleStatusGeoConfJobType getMobilityVehicleStatusGeoConf() {
        return mobilityVehicleStatusGeoConf;
    }

    public void setMobilityVehicleStatusGeoConf(MobilityVehicleStatusGeoConfJobType mobilityVehicleStatusGeoConf) {
        this.mobilityVehicleStatusGeoConf = mobilityVehicleStatusGeoConf;
    }

    public boolean hasMobilityVehicleStatusGeoConf() {
        return mobilityVehicleStatusGeoConf != null;
    }
}
