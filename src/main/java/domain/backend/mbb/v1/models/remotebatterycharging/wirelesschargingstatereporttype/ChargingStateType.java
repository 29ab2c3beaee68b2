/*
 * Wraps a wireless charging-state string; it shares its simple name with the remotebattery
 * ChargingStateType, and only the package tells them apart.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

/**
 * Enumeration: ChargingStateType
 */
public class ChargingStateType {

    private final String value;

    private ChargingStateType(String value) {
        this.value = value;
    }

    public static ChargingStateType fromString(String value) {
        return new ChargingStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
