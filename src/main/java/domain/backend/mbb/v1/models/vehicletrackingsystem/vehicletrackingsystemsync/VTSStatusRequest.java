/*
 * Holds a single VtsStatusType that stays null until set; hasVtsStatus reports whether one was
 * given.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.VtsStatusType;

/**
 * Model: VTSStatusRequest
 */
public class VTSStatusRequest {

    private VtsStatusType vtsStatus = null;

    public VtsStatusType getVtsStatus() {
        return vtsStatus;
    }

    public void setVtsStatus(VtsStatusType vtsStatus) {
        this.vtsStatus = vtsStatus;
    }

    public boolean hasVtsStatus() {
        return vtsStatus != null;
    }

    /**
     * The returned name is constant and equal to the wrapped field's name.
     */
    public String getXSDschemaName() {
        return "vtsStatus";
    }
}
