/*
 * Holds a window state as a free string. Each fromString call builds a new instance, and equals is
 * the identity check inherited from Object, so compare toString values instead.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

/**
 * Enumeration: WindowStateEnumType
 */
public class WindowStateEnumType {

    private final String value;

    private WindowStateEnumType(String value) {
        this.value = value;
    }

    public static WindowStateEnumType fromString(String value) {
        return new WindowStateEnumType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
