/*
 * Pairs one SpecialModeType with an end time held as a Calendar. Both are object references that
 * start null, can be reset to null and are returned without copying.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType;
import java.util.Calendar;

/**
 * Model: SpecialModeActivationType
 */
public class SpecialModeActivationType {

    private Calendar endTime = null;
    private SpecialModeType specialMode = null;

    /**
     * Mutating the returned Calendar changes this activation's end time directly.
     */
    public Calendar getEndTime() {
        return endTime;
    }

    public void setEndTime(Calendar endTime) {
        this.endTime = endTime;
    }

    public boolean hasEndTime() {
        return endTime != null;
    }

    public SpecialModeType getSpecialMode() {
        return specialMode;
    }

    public void setSpecialMode(SpecialModeType specialMode) {
        this.specialMode = specialMode;
    }

    public boolean hasSpecialMode() {
        return specialMode != null;
    }
}
