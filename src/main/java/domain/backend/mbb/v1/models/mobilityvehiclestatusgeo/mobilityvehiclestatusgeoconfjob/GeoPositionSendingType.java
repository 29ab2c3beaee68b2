/*
 * Wraps the way geo positions are sent as a plain string. Values aren't pooled, so two instances
 * made from the same string aren't equal.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob;

/**
 * Enumeration: GeoPositionSendingType
 */
public class GeoPositionSendingType {

    private final String value;

    private GeoPositionSendingType(String value) {
        this.value = value;
    }

    public static GeoPositionSendingType fromString(String value) {
        return new GeoPositionSendingType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
