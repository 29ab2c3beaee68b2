/*
 * Holds the list of ReadableName entries; the list reference is stored and returned as given,
 * starts null, and hasReadableName reports presence, true even for an empty list.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import java.util.List;

/**
 * Model: VehicleUsers
 */
public class VehicleUsers {

    private List<ReadableName> readableName = null;

    public List<ReadableName> getReadableName() {
        return readableName;
    }

    public void setReadableName(List<ReadableName> readableName) {
        this.readableName = readableName;
    }

    public boolean hasReadableName() {
        return readableName != null;
    }
}
