/*
 * Wraps a unit string. fromString accepts any text, including null, and returns a new instance,
 * which toString turns back into that text.
 */
package domain.backend.mbb.v1.models.sharedservices.library.tyresstate;

/**
 * Enumeration: PressureUnit
 */
public class PressureUnit {

    private final String value;

    private PressureUnit(String value) {
        this.value = value;
    }

    public static PressureUnit fromString(String value) {
        return new PressureUnit(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
