/*
 * Holds a service's dependency ids as raw strings. The list is stored by reference, and nothing
 * here checks it for duplicates or nulls.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import java.util.List;

/**
 * Model: DependentServiceIDType
 */
public class DependentServiceIDType {

    private List<String> depID = null;

    public List<String> getDepID() {
        return depID;
    }

    public void setDepID(List<String> depID) {
        this.depID = depID;
    }

    public boolean hasDepID() {
        return depID != null;
    }
}
