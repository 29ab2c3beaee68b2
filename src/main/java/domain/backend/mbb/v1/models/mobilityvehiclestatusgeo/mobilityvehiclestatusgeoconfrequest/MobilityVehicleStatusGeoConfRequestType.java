/*
 * Wraps one optional geo configuration for a request. It holds the same configuration type as the
 * job wrapper, but under the property name mobilityVehicleStatusGeoConfig.
 * SendMobilityVehicleStatusGeoConfRequest nests it one level further.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType;

/**
 * Model: MobilityVehicleStatusGeoConfRequestType
 */
public class MobilityVehicleStatusGeoConfRequestType {

    private MobilityVehicleStatusGeoConfType mobilityVehicleStatusGeoConfig = null;

    public MobilityVehicleStatusGeoConfType getMobilityVehicleStatusGeoConfig() {
        return mobilityVehicleStatusGeoConfig;
    }

    public void setMobilityVehicleStatusGeoConfig(MobilityVehicleStatusGeoConfType mobilityVehicleStatusGeoConfig) {
        this.mobilityVehicleStatusGeoConfig = mobilityVehicleStatusGeoConfig;
    }

    /**
     * False until a non-null configuration is set.
     */
    public boolean hasMobilityVehicleStatusGeoConfig() {
        return mobilityVehicleStatusGeoConfig != null;
    }
}
