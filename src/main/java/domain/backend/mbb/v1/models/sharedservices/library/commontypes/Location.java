/*
 * Describes a position as a GeoCoordinate together with an optional AggregatedConfidence, Heading
 * and altitude. Each part is set on its own and can be missing, so a Location with only a heading
 * and no coordinate is a valid state. Nested objects are kept by reference, so changes the caller
 * makes to them later show through here.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Model: Location
 */
public class Location {

    /**
     * None of the four fields is required; test each with its has-method before use.
     */
    private AggregatedConfidence aggregatedConfidence = null;
    private GeoCoordinate geoCoordinate = null;
    private Heading heading = null;
    private Long altitude = null;

    public AggregatedConfidence getAggregatedConfidence() {
        return aggregatedConfidence;
    }

    public void setAggregatedConfidence(AggregatedConfidence aggregatedConfidence) {
        this.aggregatedConfidence = aggregatedConfidence;
    }

    public boolean hasAggregatedConfidence() {
        return aggregatedConfidence != null;
    }

    public GeoCoordinate getGeoCoordinate() {
        return geoCoordinate;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    public boolean hasGeoCoordinate() {
        return geoCoordinate != null;
    }

    public Heading getHeading() {
        return heading;
    }

    public void setHeading(Heading heading) {
        this.heading = heading;
    }

    public boolean hasHeading() {
        return heading != null;
    }

    /**
     * Unboxes the Long, so it throws NullPointerException unless setAltitude was called first.
     */
    public long getAltitude() {
        return altitude;
    }

    public void setAltitude(long altitude) {
        this.altitude = altitude;
    }

    public boolean hasAltitude() {
        return altitude != null;
    }
}
