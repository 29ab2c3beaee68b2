/*
 * Carries no data; getXSDschemaName returns null instead of a schema name.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

/**
 * Model: VehicleConfigurationCheckRequest
 */
public class VehicleConfigurationCheckRequest {

    public String getXSDschemaName() {
        return null;
    }
}
