/*
 * Typed wrapper for one hash-algorithm string, used as a field of SmsFallbackType.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Enumeration: HashAlgorithmType
 */
public class HashAlgorithmType {

    private final String value;

    private HashAlgorithmType(String value) {
        this.value = value;
    }

    /**
     * Accepts any string without checks and returns a new instance each call.
     */
    public static HashAlgorithmType fromString(String value) {
        return new HashAlgorithmType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
