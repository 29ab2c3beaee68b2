/*
 * Wraps a string as a value type. fromString builds a new instance on each call without checking
 * the text, and toString returns it unchanged.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Enumeration: Trueness
 */
public class Trueness {

    private final String value;

    private Trueness(String value) {
        this.value = value;
    }

    public static Trueness fromString(String value) {
        return new Trueness(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
