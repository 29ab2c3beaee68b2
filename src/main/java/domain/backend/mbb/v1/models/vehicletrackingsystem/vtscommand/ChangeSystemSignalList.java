/*
 * Wraps a list of ChangeSystemSignalListEntry values; the list stays null, not empty, until set,
 * so hasChangeSystemSignal tells an absent list from an empty one.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

import java.util.List;

/**
 * Model: ChangeSystemSignalList
 */
public class ChangeSystemSignalList {

    private List<ChangeSystemSignalListEntry> changeSystemSignal = null;

    public List<ChangeSystemSignalListEntry> getChangeSystemSignal() {
        return changeSystemSignal;
    }

    /**
     * Stores the caller's list itself without copying, so later changes to that list show through
     * the getter.
     */
    public void setChangeSystemSignal(List<ChangeSystemSignalListEntry> changeSystemSignal) {
        this.changeSystemSignal = changeSystemSignal;
    }

    public boolean hasChangeSystemSignal() {
        return changeSystemSignal != null;
    }
}
