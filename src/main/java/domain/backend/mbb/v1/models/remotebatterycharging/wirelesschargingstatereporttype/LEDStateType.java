/*
 * LED state wrapper for wireless reports, distinct from remotebattery's LEDStateType despite the
 * same name.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

/**
 * Enumeration: LEDStateType
 */
public class LEDStateType {

    private final String value;

    private LEDStateType(String value) {
        this.value = value;
    }

    public static LEDStateType fromString(String value) {
        return new LEDStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
