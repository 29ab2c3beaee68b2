/*
 * Holds an ordered list of Location entries as a single optional field.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

import java.util.List;

/**
 * Model: PearlChain
 */
public class PearlChain {

    private List<Location> location = null;

    public List<Location> getLocation() {
        return location;
    }

    /**
     * Stores the given list reference unchanged, so the caller's later edits to that list show
     * through here.
     */
    public void setLocation(List<Location> location) {
        this.location = location;
    }

    public boolean hasLocation() {
        return location != null;
    }
}
