/*
 * Wraps a string as an ECallMode; fromString accepts any text, and toString returns it unchanged.
 */
package domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall;

/**
 * Enumeration: ECallMode
 */
public class ECallMode {

    private final String value;

    private ECallMode(String value) {
        this.value = value;
    }

    public static ECallMode fromString(String value) {
        return new ECallMode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
