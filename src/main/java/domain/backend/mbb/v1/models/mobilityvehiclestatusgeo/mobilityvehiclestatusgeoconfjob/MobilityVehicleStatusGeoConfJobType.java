/*
 * Wraps one optional geo configuration in a job. The sync-level MobilityVehicleStatusGeoJob nests
 * this wrapper, so the configuration sits two levels deep. The field is null until set, and
 * hasMobilityVehicleStatusGeoConf tests that.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType;

/**
 * Model: MobilityVehicleStatusGeoConfJobType
 */
public class MobilityVehicleStatusGeoConfJobType {

    private MobilityVehicleStatusGeoConfType mobilityVehicleStatusGeoConf = null;

    public MobilityVehicleStatusGeoConfType getMobilityVehicleStatusGeoConf() {
        return mobilityVehicleStatusGeoConf;
    }

    /**
     * Stores the given reference; passing null makes the has-check false again.
     */
    public void setMobilityVehicleStatusGeoConf(MobilityVehicleStatusGeoConfType mobilityVehicleStatusGeoConf) {
        this.mobilityVehicleStatusGeoConf = mobilityVehicleStatusGeoConf;
    }

    public boolean hasMobilityVehicleStatusGeoConf() {
        return mobilityVehicleStatusGeoConf != null;
    }
}
