/*
 * Wraps an LED colour string, separate from the identically named remotebattery class; the package
 * decides which one is used.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

/**
 * Enumeration: LEDColorType
 */
public class LEDColorType {

    private final String value;

    private LEDColorType(String value) {
        this.value = value;
    }

    public static LEDColorType fromString(String value) {
        return new LEDColorType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
