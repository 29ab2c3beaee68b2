/*
 * Wraps a state string. fromString creates a fresh instance per call with no validation. Since
 * equals isn't overridden, two instances with equal text compare unequal.
 */
package domain.backend.mbb.v1.models.sharedservices.library.diagnostic;

/**
 * Enumeration: ServiceKeyDataState
 */
public class ServiceKeyDataState {

    private final String value;

    private ServiceKeyDataState(String value) {
        this.value = value;
    }

    public static ServiceKeyDataState fromString(String value) {
        return new ServiceKeyDataState(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
