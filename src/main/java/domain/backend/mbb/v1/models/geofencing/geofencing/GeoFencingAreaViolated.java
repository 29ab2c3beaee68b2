/*
 * Holds only the area_id of the violated area; getArea_id unboxes it and throws
 * NullPointerException while hasArea_id is false.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

/**
 * Model: GeoFencingAreaViolated
 */
public class GeoFencingAreaViolated {

    private Long area_id = null;

    public long getArea_id() {
        return area_id;
    }

    public void setArea_id(long area_id) {
        this.area_id = area_id;
    }

    public boolean hasArea_id() {
        return area_id != null;
    }
}
