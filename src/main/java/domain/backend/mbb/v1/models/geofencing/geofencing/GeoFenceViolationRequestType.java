/*
 * Describes one violation event: the area violated, the event type, the Location, a UTC Calendar
 * time, a geofence id and a uuid string. GeoFenceViolationRequest wraps it. The geofence id and
 * uuid are the same pair of fields that GeoFencingDefinition carries.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import java.util.Calendar;

/**
 * Model: GeoFenceViolationRequestType
 */
public class GeoFenceViolationRequestType {

    private GeoFencingAreaViolated geoFencingAreaViolated = null;
    /**
     * GeoFencingEventType does not override equals, so compare this value through toString rather
     * than equals.
     */
    private GeoFencingEventType geoFencingEventType = null;
    private Location location = null;
    private Calendar utcTime = null;
    /**
     * The only boxed numeric field here; getGeoFenceId unboxes it and throws NullPointerException
     * until setGeoFenceId has run.
     */
    private Long geoFenceId = null;
    private String uuid = null;

    public GeoFencingAreaViolated getGeoFencingAreaViolated() {
        return geoFencingAreaViolated;
    }

    public void setGeoFencingAreaViolated(GeoFencingAreaViolated geoFencingAreaViolated) {
        this.geoFencingAreaViolated = geoFencingAreaViolated;
    }

    public boolean hasGeoFencingAreaViolated() {
        return geoFencingAreaViolated != null;
    }

    public GeoFencingEventType getGeoFencingEventType() {
        return geoFencingEventType;
    }

    public void setGeoFencingEventType(GeoFencingEventType geoFencingEventType) {
        this.geoFencingEventType = geoFencingEventType;
    }

    public boolean hasGeoFencingEventType() {
        return geoFencingEventType != null;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public boolean hasLocation() {
        return location != null;
    }

    /**
     * Returns the stored Calendar itself, so changes made through it alter this request's time.
     */
    public Calendar getUtcTime() {
        return utcTime;
    }

    public void setUtcTime(Calendar utcTime) {
        this.utcTime = utcTime;
    }

    public boolean hasUtcTime() {
        return utcTime != null;
    }

    public long getGeoFenceId() {
        return geoFenceId;
    }

    public void setGeoFenceId(long geoFenceId) {
        this.geoFenceId = geoFenceId;
    }

    public boolean hasGeoFenceId() {
        return geoFenceId != null;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean hasUuid() {
        return uuid != null;
    }
}
