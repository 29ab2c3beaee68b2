/*
 * Wraps a raw string as an open-ended enumeration value. Any string, including null, is accepted
 * and returned unchanged by toString.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest;

/**
 * Enumeration: ChargingModeSelectionStateType
 */
public class ChargingModeSelectionStateType {

    private final String value;

    private ChargingModeSelectionStateType(String value) {
        this.value = value;
    }

    /**
     * A new instance is built on each call and equals is not overridden, so compare values by
     * toString.
     */
    public static ChargingModeSelectionStateType fromString(String value) {
        return new ChargingModeSelectionStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
