/*
 * Wraps a list of SpecialModeListEntry values that is null until set; the setter keeps the
 * caller's list rather than a copy, so changes to it show here.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

import java.util.List;

/**
 * Model: SpecialModeListType
 */
public class SpecialModeListType {

    private List<SpecialModeListEntry> specialMode = null;

    public List<SpecialModeListEntry> getSpecialMode() {
        return specialMode;
    }

    public void setSpecialMode(List<SpecialModeListEntry> specialMode) {
        this.specialMode = specialMode;
    }

    public boolean hasSpecialMode() {
        return specialMode != null;
    }
}
