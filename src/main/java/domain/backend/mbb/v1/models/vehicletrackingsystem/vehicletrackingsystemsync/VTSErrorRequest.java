/*
 * Holds no data, and getXSDschemaName always returns null.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

/**
 * Model: VTSErrorRequest
 */
public class VTSErrorRequest {

    public String getXSDschemaName() {
        return null;
    }
}
