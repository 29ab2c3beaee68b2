/*
 * Wraps any string, null included, as an immutable value; fromString never reuses instances, and
 * equals stays identity-based.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice;

/**
 * Enumeration: CallType
 */
public class CallType {

    private final String value;

    private CallType(String value) {
        this.value = value;
    }

    public static CallType fromString(String value) {
        return new CallType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
