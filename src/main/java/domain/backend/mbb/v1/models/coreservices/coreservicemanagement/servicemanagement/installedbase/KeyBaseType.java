/*
 * Typed wrapper for one key-base string, held by SmsFallbackType.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Enumeration: KeyBaseType
 */
public class KeyBaseType {

    private final String value;

    private KeyBaseType(String value) {
        this.value = value;
    }

    /**
     * Accepts any string and wraps it in a new instance.
     */
    public static KeyBaseType fromString(String value) {
        return new KeyBaseType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
