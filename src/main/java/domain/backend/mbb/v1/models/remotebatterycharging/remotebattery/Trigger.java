/*
 * Wraps a trigger string with no fixed value set; toString echoes the input.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Enumeration: Trigger
 */
public class Trigger {

    private final String value;

    private Trigger(String value) {
        this.value = value;
    }

    public static Trigger fromString(String value) {
        return new Trigger(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
