/*
 * Wraps a string as a named value. fromString accepts any string, including null, and builds a new
 * instance on each call; toString returns that string.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

/**
 * Enumeration: GeoFencingEventType
 */
public class GeoFencingEventType {

    private final String value;

    private GeoFencingEventType(String value) {
        this.value = value;
    }

    public static GeoFencingEventType fromString(String value) {
        return new GeoFencingEventType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
