/*
 * Wraps any string passed to fromString, which makes a new instance per call. Because equals is
 * not overridden, two states compare equal only by their toString values.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

/**
 * Enumeration: CodedServiceState
 */
public class CodedServiceState {

    private final String value;

    private CodedServiceState(String value) {
        this.value = value;
    }

    public static CodedServiceState fromString(String value) {
        return new CodedServiceState(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
