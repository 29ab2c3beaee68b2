/*
 * Carries no data, and its schema-name lookup always returns null.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

/**
 * Model: VTSCrankInhibitionTestRequest
 */
public class VTSCrankInhibitionTestRequest {

    public String getXSDschemaName() {
        return null;
    }
}
