/*
 * Holds a latitude and a longitude as optional long integers.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Model: GeoCoordinate
 */
public class GeoCoordinate {

    private Long latitude = null;
    private Long longitude = null;

    /**
     * Unboxes the Long, so it throws NullPointerException before setLatitude; getLongitude has the
     * same rule.
     */
    public long getLatitude() {
        return latitude;
    }

    public void setLatitude(long latitude) {
        this.latitude = latitude;
    }

    public boolean hasLatitude() {
        return latitude != null;
    }

    public long getLongitude() {
        return longitude;
    }

    public void setLongitude(long longitude) {
        this.longitude = longitude;
    }

    public boolean hasLongitude() {
        return longitude != null;
    }
}
