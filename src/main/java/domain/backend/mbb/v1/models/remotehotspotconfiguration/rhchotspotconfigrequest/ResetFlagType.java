/*
 * Wraps a reset flag as text; fromString accepts any string and returns a new instance each call,
 * so compare through toString.
 */
package domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest;

/**
 * Enumeration: ResetFlagType
 */
public class ResetFlagType {

    private final String value;

    private ResetFlagType(String value) {
        this.value = value;
    }

    public static ResetFlagType fromString(String value) {
        return new ResetFlagType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
