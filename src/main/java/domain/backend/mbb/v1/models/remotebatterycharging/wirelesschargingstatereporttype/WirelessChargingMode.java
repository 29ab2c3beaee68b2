/*
 * Wraps a wireless charging mode string without checking it against a fixed set.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

/**
 * Enumeration: WirelessChargingMode
 */
public class WirelessChargingMode {

    private final String value;

    private WirelessChargingMode(String value) {
        this.value = value;
    }

    public static WirelessChargingMode fromString(String value) {
        return new WirelessChargingMode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
