/*
 * Holds a latitude and longitude as boxed Doubles; both getters unbox, so reading either before it
 * is set throws NullPointerException, and no range is checked on set.
 */
package domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse;

/**
 * Model: PositionType
 */
public class PositionType {

    private Double lat = null;
    private Double lon = null;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public boolean hasLat() {
        return lat != null;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public boolean hasLon() {
        return lon != null;
    }
}
