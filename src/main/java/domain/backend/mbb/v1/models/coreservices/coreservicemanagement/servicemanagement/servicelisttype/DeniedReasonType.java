/*
 * Wraps a string used as an enumeration value. Because equals is not overridden, two instances
 * built from the same string are not equal, so compare their toString results.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

/**
 * Enumeration: DeniedReasonType
 */
public class DeniedReasonType {

    private final String value;

    private DeniedReasonType(String value) {
        this.value = value;
    }

    public static DeniedReasonType fromString(String value) {
        return new DeniedReasonType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
