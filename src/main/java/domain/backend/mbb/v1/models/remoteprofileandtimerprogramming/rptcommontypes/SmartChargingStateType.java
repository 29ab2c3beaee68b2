/*
 * Wraps a raw state string as a type: fromString builds a fresh instance per call with no
 * validation, toString returns the string, and equals is not overridden.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Enumeration: SmartChargingStateType
 */
public class SmartChargingStateType {

    private final String value;

    private SmartChargingStateType(String value) {
        this.value = value;
    }

    public static SmartChargingStateType fromString(String value) {
        return new SmartChargingStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
