/*
 * Wraps one string as a status value: fromString builds a new instance on each call without
 * checking the text, and toString returns it unchanged, so compare statuses by their strings.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

/**
 * Enumeration: EnrollmentStatusType
 */
public class EnrollmentStatusType {

    private final String value;

    private EnrollmentStatusType(String value) {
        this.value = value;
    }

    public static EnrollmentStatusType fromString(String value) {
        return new EnrollmentStatusType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
