/*
 * Wraps a temporary-deactivation state string; any text, null included, is stored and returned by
 * toString unchanged.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

/**
 * Enumeration: TemporaryDeactivationStateType
 */
public class TemporaryDeactivationStateType {

    private final String value;

    private TemporaryDeactivationStateType(String value) {
        this.value = value;
    }

    public static TemporaryDeactivationStateType fromString(String value) {
        return new TemporaryDeactivationStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
