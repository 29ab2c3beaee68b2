/*
 * Defines one geofence: its area, a ServiceSchedule, a numeric id and a uuid string.
 * ActivateGeoFenceType carries a list of these. The areaDefinition field is typed as the base
 * AreaDefinition, so an EllipseArea or RectangleArea can be stored there. Callers must check the
 * runtime type to read the area's dimensions.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.ServiceSchedule;

/**
 * Model: GeoFencingDefinition
 */
public class GeoFencingDefinition {

    private AreaDefinition areaDefinition = null;
    private ServiceSchedule serviceSchedule = null;
    private Long geoFenceId = null;
    private String uuid = null;

    public AreaDefinition getAreaDefinition() {
        return areaDefinition;
    }

    public void setAreaDefinition(AreaDefinition areaDefinition) {
        this.areaDefinition = areaDefinition;
    }

    public boolean hasAreaDefinition() {
        return areaDefinition != null;
    }

    public ServiceSchedule getServiceSchedule() {
        return serviceSchedule;
    }

    public void setServiceSchedule(ServiceSchedule serviceSchedule) {
        this.serviceSchedule = serviceSchedule;
    }

    public boolean hasServiceSchedule() {
        return serviceSchedule != null;
    }

    /**
     * Unboxes the Long, so this throws NullPointerException when no id has been set.
     */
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
