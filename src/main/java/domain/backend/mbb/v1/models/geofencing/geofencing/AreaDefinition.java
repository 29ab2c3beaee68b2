/*
 * Base description of one geofence area: a centre GeoCoordinate, a ZoneType, and five numbers for
 * the id, the debounce times, the rotation and the tolerance. EllipseArea and RectangleArea extend
 * it with their own dimensions. GeoFencingDefinition holds it through its areaDefinition field, so
 * either subclass can stand there. The numeric fields are boxed Longs that start null; their
 * getters return primitive long and throw NullPointerException on an unset field.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;

/**
 * Model: AreaDefinition
 */
public class AreaDefinition {

    private GeoCoordinate centerpoint = null;
    private ZoneType zoneType = null;
    /**
     * The field and accessor names keep their underscores; renaming them changes the public method
     * names.
     */
    private Long area_id = null;
    private Long debouncePostTime = null;
    private Long debouncePreTime = null;
    private Long rotation_angle = null;
    private Long spatial_tolerance = null;

    public GeoCoordinate getCenterpoint() {
        return centerpoint;
    }

    public void setCenterpoint(GeoCoordinate centerpoint) {
        this.centerpoint = centerpoint;
    }

    public boolean hasCenterpoint() {
        return centerpoint != null;
    }

    public ZoneType getZoneType() {
        return zoneType;
    }

    public void setZoneType(ZoneType zoneType) {
        this.zoneType = zoneType;
    }

    public boolean hasZoneType() {
        return zoneType != null;
    }

    /**
     * Unboxes the Long: a fresh area reports hasArea_id false, and this call throws instead of
     * returning 0.
     */
    public long getArea_id() {
        return area_id;
    }

    public void setArea_id(long area_id) {
        this.area_id = area_id;
    }

    public boolean hasArea_id() {
        return area_id != null;
    }

    public long getDebouncePostTime() {
        return debouncePostTime;
    }

    public void setDebouncePostTime(long debouncePostTime) {
        this.debouncePostTime = debouncePostTime;
    }

    public boolean hasDebouncePostTime() {
        return debouncePostTime != null;
    }

    public long getDebouncePreTime() {
        return debouncePreTime;
    }

    /**
     * Takes a primitive, so these setters never store null; once set, the matching has-check stays
     * true.
     */
    public void setDebouncePreTime(long debouncePreTime) {
        this.debouncePreTime = debouncePreTime;
    }

    public boolean hasDebouncePreTime() {
        return debouncePreTime != null;
    }

    public long getRotation_angle() {
        return rotation_angle;
    }

    public void setRotation_angle(long rotation_angle) {
        this.rotation_angle = rotation_angle;
    }

    public boolean hasRotation_angle() {
        return rotation_angle != null;
    }

    public long getSpatial_tolerance() {
        return spatial_tolerance;
    }

    public void setSpatial_tolerance(long spatial_tolerance) {
        this.spatial_tolerance = spatial_tolerance;
    }

    public boolean hasSpatial_tolerance() {
        return spatial_tolerance != null;
    }
}
