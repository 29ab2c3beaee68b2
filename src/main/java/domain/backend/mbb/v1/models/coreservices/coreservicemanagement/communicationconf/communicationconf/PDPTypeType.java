/*
 * Wraps one string as a PDP type. fromString makes a new instance for any input, and because
 * equals is not overridden, instances compare by identity, so compare toString values instead.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

/**
 * Enumeration: PDPTypeType
 */
public class PDPTypeType {

    private final String value;

    private PDPTypeType(String value) {
        this.value = value;
    }

    public static PDPTypeType fromString(String value) {
        return new PDPTypeType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
