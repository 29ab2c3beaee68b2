/*
 * Request with no fields; getXSDschemaName returns null instead of an element name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2;

/**
 * Model: DeleteIsInVehicleRequest
 */
public class DeleteIsInVehicleRequest {

    public String getXSDschemaName() {
        return null;
    }
}
