/*
 * Carries no data, and its schema-name lookup always returns null.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

/**
 * Model: VTSActivationRequest
 */
public class VTSActivationRequest {

    public String getXSDschemaName() {
        return null;
    }
}
