/*
 * Wraps a daytime string in an enumeration-style type that accepts any value.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Enumeration: Daytime
 */
public class Daytime {

    private final String value;

    private Daytime(String value) {
        this.value = value;
    }

    public static Daytime fromString(String value) {
        return new Daytime(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
