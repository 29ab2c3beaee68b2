/*
 * Wraps any string without checking it. Each fromString call makes a new instance, and since
 * equals is not overridden, compare values by toString.
 */
package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest;

/**
 * Enumeration: OLBsubmitStateType
 */
public class OLBsubmitStateType {

    private final String value;

    private OLBsubmitStateType(String value) {
        this.value = value;
    }

    public static OLBsubmitStateType fromString(String value) {
        return new OLBsubmitStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
