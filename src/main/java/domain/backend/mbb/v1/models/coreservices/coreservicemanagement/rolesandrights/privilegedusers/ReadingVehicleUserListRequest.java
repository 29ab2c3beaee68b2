/*
 * Request with no fields; getXSDschemaName returns null in place of an element name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

/**
 * Model: ReadingVehicleUserListRequest
 */
public class ReadingVehicleUserListRequest {

    public String getXSDschemaName() {
        return null;
    }
}
