/*
 * Wraps a service's type as a string in enumeration style. Each fromString call makes a new
 * instance, and toString hands back the stored string, which may be null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

/**
 * Enumeration: EnumServiceType
 */
public class EnumServiceType {

    private final String value;

    private EnumServiceType(String value) {
        this.value = value;
    }

    public static EnumServiceType fromString(String value) {
        return new EnumServiceType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
