/*
 * Holds a generic problem as a list of key-value descriptions. The setter keeps the caller's list,
 * and hasDescription is true even for an empty one.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

import java.util.List;

/**
 * Model: GenericProblemType
 */
public class GenericProblemType {

    private List<DescriptionType> description = null;

    public List<DescriptionType> getDescription() {
        return description;
    }

    public void setDescription(List<DescriptionType> description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return description != null;
    }
}
