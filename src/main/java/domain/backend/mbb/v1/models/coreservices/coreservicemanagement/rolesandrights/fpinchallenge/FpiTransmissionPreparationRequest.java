/*
 * Request with no fields; its schema name method returns null, not an element name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge;

/**
 * Model: FpiTransmissionPreparationRequest
 */
public class FpiTransmissionPreparationRequest {

    public String getXSDschemaName() {
        return null;
    }
}
