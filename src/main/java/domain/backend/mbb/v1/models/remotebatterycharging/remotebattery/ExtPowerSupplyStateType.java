/*
 * Wraps an external power-supply state string; fromString stores its argument as given and
 * toString hands it back.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Enumeration: ExtPowerSupplyStateType
 */
public class ExtPowerSupplyStateType {

    private final String value;

    private ExtPowerSupplyStateType(String value) {
        this.value = value;
    }

    /**
     * A fresh wrapper is allocated every call, so == and equals compare identity, not text;
     * compare the toString results instead.
     */
    public static ExtPowerSupplyStateType fromString(String value) {
        return new ExtPowerSupplyStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
