/*
 * Wraps any string, null included, in a fresh instance that toString returns unchanged. equals is
 * identity-based, so compare the toString values instead.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob;

/**
 * Enumeration: PncActivationStatusType
 */
public class PncActivationStatusType {

    private final String value;

    private PncActivationStatusType(String value) {
        this.value = value;
    }

    public static PncActivationStatusType fromString(String value) {
        return new PncActivationStatusType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
