/*
 * Wraps an optional list of SimEntry records.
 */
package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

import java.util.List;

/**
 * Model: VehicleSims
 */
public class VehicleSims {

    private List<SimEntry> simEntry = null;

    public List<SimEntry> getSimEntry() {
        return simEntry;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through here.
     */
    public void setSimEntry(List<SimEntry> simEntry) {
        this.simEntry = simEntry;
    }

    public boolean hasSimEntry() {
        return simEntry != null;
    }
}
