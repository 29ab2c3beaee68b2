/*
 * Holds the geo-position sending settings: an optional interval and an optional sending mode. Both
 * start null, and the has-methods say which were supplied.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.GeoPositionSendingType;

/**
 * Model: MobilityVehicleStatusGeoConfType
 */
public class MobilityVehicleStatusGeoConfType {

    private Long geoPositionSendingInterval = null;
    private GeoPositionSendingType geoPositionSendingType = null;

    /**
     * Unboxes the stored Long, so it throws NullPointerException when no interval was set; call
     * hasGeoPositionSendingInterval first.
     */
    public long getGeoPositionSendingInterval() {
        return geoPositionSendingInterval;
    }

    /**
     * Takes a primitive, so this method can set the interval but can never reset it to absent.
     */
    public void setGeoPositionSendingInterval(long geoPositionSendingInterval) {
        this.geoPositionSendingInterval = geoPositionSendingInterval;
    }

    public boolean hasGeoPositionSendingInterval() {
        return geoPositionSendingInterval != null;
    }

    public GeoPositionSendingType getGeoPositionSendingType() {
        return geoPositionSendingType;
    }

    public void setGeoPositionSendingType(GeoPositionSendingType geoPositionSendingType) {
        this.geoPositionSendingType = geoPositionSendingType;
    }

    public boolean hasGeoPositionSendingType() {
        return geoPositionSendingType != null;
    }
}
