/*
 * A request with no payload; getXSDschemaName returns null instead of a schema name.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletrackingsync;

/**
 * Model: VehicleTrackingErrorRequest
 */
public class VehicleTrackingErrorRequest {

    public String getXSDschemaName() {
        return null;
    }
}
