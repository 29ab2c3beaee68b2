/*
 * Typed wrapper for one string, stored as the ppoiType field of PpoiUpdateType; fromString creates
 * a new, unvalidated instance on each call.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Enumeration: PpoiType
 */
public class PpoiType {

    private final String value;

    private PpoiType(String value) {
        this.value = value;
    }

    public static PpoiType fromString(String value) {
        return new PpoiType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
