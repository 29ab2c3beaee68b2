/*
 * Wraps one privacy group name as a string. fromString builds a fresh object on each call without
 * validation, and equals stays identity-based, so compare toString values.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

/**
 * Enumeration: PrivacyGroupType
 */
public class PrivacyGroupType {

    private final String value;

    private PrivacyGroupType(String value) {
        this.value = value;
    }

    public static PrivacyGroupType fromString(String value) {
        return new PrivacyGroupType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
