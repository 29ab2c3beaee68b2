/*
 * String wrapper used by AreaDefinition. fromString builds a fresh instance each time, so two
 * equal strings give objects that equals treats as different.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

/**
 * Enumeration: ZoneType
 */
public class ZoneType {

    private final String value;

    private ZoneType(String value) {
        this.value = value;
    }

    public static ZoneType fromString(String value) {
        return new ZoneType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
