/*
 * Wraps one EnrollmentInfoType and names its schema element; the field starts null and the has
 * method reports whether it was set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

/**
 * Model: EnrollmentInfoResponse
 */
public class EnrollmentInfoResponse {

    private EnrollmentInfoType enrollmentInfo = null;

    public EnrollmentInfoType getEnrollmentInfo() {
        return enrollmentInfo;
    }

    public void setEnrollmentInfo(EnrollmentInfoType enrollmentInfo) {
        this.enrollmentInfo = enrollmentInfo;
    }

    public boolean hasEnrollmentInfo() {
        return enrollmentInfo != null;
    }

    /**
     * Fixed name, returned whether or not the field is set.
     */
    public String getXSDschemaName() {
        return "enrollmentInfo";
    }
}
