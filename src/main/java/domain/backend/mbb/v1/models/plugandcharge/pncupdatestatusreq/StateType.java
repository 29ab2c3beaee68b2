/*
 * Wraps one string and is built only through fromString. Each call makes a fresh instance and
 * equals is inherited, so compare values with toString.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

/**
 * Enumeration: StateType
 */
public class StateType {

    private final String value;

    private StateType(String value) {
        this.value = value;
    }

    public static StateType fromString(String value) {
        return new StateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
