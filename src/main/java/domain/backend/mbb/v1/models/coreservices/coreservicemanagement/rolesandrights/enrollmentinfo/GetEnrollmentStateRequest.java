/*
 * Request with no fields; getXSDschemaName returns null instead of an element name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

/**
 * Model: GetEnrollmentStateRequest
 */
public class GetEnrollmentStateRequest {

    public String getXSDschemaName() {
        return null;
    }
}
