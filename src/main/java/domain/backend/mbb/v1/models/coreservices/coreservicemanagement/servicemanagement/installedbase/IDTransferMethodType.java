/*
 * Typed wrapper for a single string; InstalledBaseType stores one of these in its crqm field.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Enumeration: IDTransferMethodType
 */
public class IDTransferMethodType {

    private final String value;

    private IDTransferMethodType(String value) {
        this.value = value;
    }

    /**
     * Does no validation or caching: each call creates a fresh instance holding the given string.
     */
    public static IDTransferMethodType fromString(String value) {
        return new IDTransferMethodType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
