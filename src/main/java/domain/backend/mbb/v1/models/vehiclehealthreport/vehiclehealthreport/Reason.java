/*
 * Wraps any string, null included. fromString makes a new instance on each call, and toString
 * gives back the string.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport;

/**
 * Enumeration: Reason
 */
public class Reason {

    private final String value;

    private Reason(String value) {
        this.value = value;
    }

    public static Reason fromString(String value) {
        return new Reason(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
