/*
 * Typed wrapper around one string used as a service state; toString gives that string back
 * unchanged.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate;

/**
 * Enumeration: EnableDisableServiceState
 */
public class EnableDisableServiceState {

    private final String value;

    private EnableDisableServiceState(String value) {
        this.value = value;
    }

    /**
     * Does no validation: any string, null included, yields a new instance that compares equal
     * only to itself.
     */
    public static EnableDisableServiceState fromString(String value) {
        return new EnableDisableServiceState(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
