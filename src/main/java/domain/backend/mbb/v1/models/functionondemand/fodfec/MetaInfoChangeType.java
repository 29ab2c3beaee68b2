/*
 * Typed wrapper for one string; the private constructor leaves fromString as the only factory, and
 * it performs no validation.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

/**
 * Enumeration: MetaInfoChangeType
 */
public class MetaInfoChangeType {

    private final String value;

    private MetaInfoChangeType(String value) {
        this.value = value;
    }

    public static MetaInfoChangeType fromString(String value) {
        return new MetaInfoChangeType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
