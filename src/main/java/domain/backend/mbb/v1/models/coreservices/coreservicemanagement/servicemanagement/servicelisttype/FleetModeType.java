/*
 * Describes a service list's fleet mode: a fleet id, a fleet provider string, and a status wrapped
 * in FleetModeStatusType. The three fields start null and are set independently, so a status may
 * be present without an id or a provider; check each field with its has-method before use. The
 * status getter returns the wrapper, and its toString gives the raw string.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

/**
 * Model: FleetModeType
 */
public class FleetModeType {

    private String fleetID = null;
    private FleetModeStatusType fleetModeStatus = null;
    private String fleetProvider = null;

    public String getFleetID() {
        return fleetID;
    }

    public void setFleetID(String fleetID) {
        this.fleetID = fleetID;
    }

    public boolean hasFleetID() {
        return fleetID != null;
    }

    public FleetModeStatusType getFleetModeStatus() {
        return fleetModeStatus;
    }

    public void setFleetModeStatus(FleetModeStatusType fleetModeStatus) {
        this.fleetModeStatus = fleetModeStatus;
    }

    public boolean hasFleetModeStatus() {
        return fleetModeStatus != null;
    }

    public String getFleetProvider() {
        return fleetProvider;
    }

    public void setFleetProvider(String fleetProvider) {
        this.fleetProvider = fleetProvider;
    }

    public boolean hasFleetProvider() {
        return fleetProvider != null;
    }
}
