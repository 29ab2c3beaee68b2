/*
 * Wraps a raw string as an open-ended charge rate unit value. Any string, null included, is stored
 * unchanged.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Enumeration: ChargeRateUnitType
 */
public class ChargeRateUnitType {

    private final String value;

    private ChargeRateUnitType(String value) {
        this.value = value;
    }

    /**
     * A new instance comes back on each call, and equals is not overridden, so compare units by
     * toString.
     */
    public static ChargeRateUnitType fromString(String value) {
        return new ChargeRateUnitType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
