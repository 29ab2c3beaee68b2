/*
 * Wraps an arbitrary string as a window identifier; fromString accepts any value without checking
 * it, and toString returns that value unchanged.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

/**
 * Enumeration: WindowIdType
 */
public class WindowIdType {

    private final String value;

    private WindowIdType(String value) {
        this.value = value;
    }

    public static WindowIdType fromString(String value) {
        return new WindowIdType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
