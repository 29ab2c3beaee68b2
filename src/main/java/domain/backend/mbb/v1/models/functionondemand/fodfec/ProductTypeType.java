/*
 * Typed wrapper for a product-type string; equals is not overridden, so compare two values by
 * their toString text.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

/**
 * Enumeration: ProductTypeType
 */
public class ProductTypeType {

    private final String value;

    private ProductTypeType(String value) {
        this.value = value;
    }

    public static ProductTypeType fromString(String value) {
        return new ProductTypeType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
