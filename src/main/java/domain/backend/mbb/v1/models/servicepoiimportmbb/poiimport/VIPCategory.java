/*
 * Wraps a category string in an enumeration-style type that accepts any value, including null.
 */
package domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport;

/**
 * Enumeration: VIPCategory
 */
public class VIPCategory {

    private final String value;

    private VIPCategory(String value) {
        this.value = value;
    }

    /**
     * Each call builds a new instance, and equals is not overridden, so compare two categories by
     * their toString values.
     */
    public static VIPCategory fromString(String value) {
        return new VIPCategory(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
