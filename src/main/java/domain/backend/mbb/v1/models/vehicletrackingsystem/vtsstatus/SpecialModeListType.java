/*
 * Holds the list of SpecialModeActivationType entries by reference. Null means absent, while an
 * empty list still makes hasSpecialMode() true.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

import java.util.List;

/**
 * Model: SpecialModeListType
 */
public class SpecialModeListType {

    private List<SpecialModeActivationType> specialMode = null;

    public List<SpecialModeActivationType> getSpecialMode() {
        return specialMode;
    }

    public void setSpecialMode(List<SpecialModeActivationType> specialMode) {
        this.specialMode = specialMode;
    }

    public boolean hasSpecialMode() {
        return specialMode != null;
    }
}
