/*
 * Request model with no fields, whose schema-name lookup returns null rather than a name.
 */
package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisablingsync;

/**
 * Model: VehicleDisablingErrorRequest
 */
public class VehicleDisablingErrorRequest {

    public String getXSDschemaName() {
        return null;
    }
}
