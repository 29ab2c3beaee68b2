/*
 * Reports a resource shortfall: which resource type, how much was requested and how much was
 * available, each optional.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

/**
 * Model: InsufficientResourcesType
 */
public class InsufficientResourcesType {

    private Long available = null;
    private Long requested = null;
    private ResourceTypeType resourceType = null;

    /**
     * getAvailable and getRequested both unbox Long fields, so either one throws
     * NullPointerException until it is set.
     */
    public long getAvailable() {
        return available;
    }

    /**
     * Nothing relates the two amounts; for example, requested 10 with available 4 is stored
     * exactly as given.
     */
    public void setAvailable(long available) {
        this.available = available;
    }

    public boolean hasAvailable() {
        return available != null;
    }

    public long getRequested() {
        return requested;
    }

    public void setRequested(long requested) {
        this.requested = requested;
    }

    public boolean hasRequested() {
        return requested != null;
    }

    public ResourceTypeType getResourceType() {
        return resourceType;
    }

    public void setResourceType(ResourceTypeType resourceType) {
        this.resourceType = resourceType;
    }

    public boolean hasResourceType() {
        return resourceType != null;
    }
}
