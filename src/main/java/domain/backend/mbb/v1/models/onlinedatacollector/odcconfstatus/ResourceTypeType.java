/*
 * Wraps a resource type name without checking it; each fromString call returns a distinct object
 * holding that exact string.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

/**
 * Enumeration: ResourceTypeType
 */
public class ResourceTypeType {

    private final String value;

    private ResourceTypeType(String value) {
        this.value = value;
    }

    public static ResourceTypeType fromString(String value) {
        return new ResourceTypeType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
