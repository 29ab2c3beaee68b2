/*
 * Typed wrapper for a cipher algorithm name held as a string and returned by toString.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Enumeration: CipherAlgorithmType
 */
public class CipherAlgorithmType {

    private final String value;

    private CipherAlgorithmType(String value) {
        this.value = value;
    }

    /**
     * Does no checking and creates a new instance per call, so instances are equal only to
     * themselves.
     */
    public static CipherAlgorithmType fromString(String value) {
        return new CipherAlgorithmType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
