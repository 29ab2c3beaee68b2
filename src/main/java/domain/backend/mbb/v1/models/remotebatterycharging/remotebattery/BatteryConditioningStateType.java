/*
 * Wraps a raw string as an open-ended battery conditioning state. Any string, null included, is
 * stored and returned by toString unchanged.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Enumeration: BatteryConditioningStateType
 */
public class BatteryConditioningStateType {

    private final String value;

    private BatteryConditioningStateType(String value) {
        this.value = value;
    }

    /**
     * This makes a new instance per call without an equals override, so compare states through
     * toString.
     */
    public static BatteryConditioningStateType fromString(String value) {
        return new BatteryConditioningStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
