/*
 * Wraps a modification-reason string without validation; both TemporaryDeactivationType and
 * WirelessChargingSystemStateType import it.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes;

/**
 * Enumeration: ModificationReasonType
 */
public class ModificationReasonType {

    private final String value;

    private ModificationReasonType(String value) {
        this.value = value;
    }

    public static ModificationReasonType fromString(String value) {
        return new ModificationReasonType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
