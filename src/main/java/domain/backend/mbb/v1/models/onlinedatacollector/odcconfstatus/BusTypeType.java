/*
 * Wraps a bus type name as a string; fromString never checks it, and toString returns it exactly.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

/**
 * Enumeration: BusTypeType
 */
public class BusTypeType {

    private final String value;

    private BusTypeType(String value) {
        this.value = value;
    }

    public static BusTypeType fromString(String value) {
        return new BusTypeType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
