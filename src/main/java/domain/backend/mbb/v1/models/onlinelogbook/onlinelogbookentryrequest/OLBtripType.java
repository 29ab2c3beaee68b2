/*
 * Wraps a string exactly as given, with no validation; fromString(null) yields an instance whose
 * toString returns null.
 */
package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest;

/**
 * Enumeration: OLBtripType
 */
public class OLBtripType {

    private final String value;

    private OLBtripType(String value) {
        this.value = value;
    }

    public static OLBtripType fromString(String value) {
        return new OLBtripType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
