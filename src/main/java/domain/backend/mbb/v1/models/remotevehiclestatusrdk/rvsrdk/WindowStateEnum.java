/*
 * Wraps a string as a WindowStateEnum; no equals is defined, so two wrappers holding the same text
 * can only be compared through toString.
 */
package domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk;

/**
 * Enumeration: WindowStateEnum
 */
public class WindowStateEnum {

    private final String value;

    private WindowStateEnum(String value) {
        this.value = value;
    }

    public static WindowStateEnum fromString(String value) {
        return new WindowStateEnum(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
