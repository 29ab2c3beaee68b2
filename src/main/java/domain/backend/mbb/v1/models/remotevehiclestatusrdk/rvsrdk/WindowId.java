/*
 * Wraps any string as a WindowId; each fromString call builds a new object, and toString returns
 * the stored string unchanged.
 */
package domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk;

/**
 * Enumeration: WindowId
 */
public class WindowId {

    private final String value;

    private WindowId(String value) {
        this.value = value;
    }

    public static WindowId fromString(String value) {
        return new WindowId(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
