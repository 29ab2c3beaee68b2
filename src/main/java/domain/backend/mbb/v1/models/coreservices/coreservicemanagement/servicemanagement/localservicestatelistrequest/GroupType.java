/*
 * Holds one group entry of a local service state list request: a name and an enabled flag, each
 * left null until its setter runs.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

/**
 * Model: GroupType
 */
public class GroupType {

    private Boolean enabled = null;
    private String name = null;

    /**
     * Unboxes the stored Boolean, so calling this before setEnabled throws NullPointerException;
     * check hasEnabled first.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean hasEnabled() {
        return enabled != null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }
}
