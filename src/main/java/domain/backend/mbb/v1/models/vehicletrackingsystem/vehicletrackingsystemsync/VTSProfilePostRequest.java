/*
 * Wraps one VtsProfileType in a request whose profile stays null until set; hasVtsProfile reports
 * whether one was given.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VtsProfileType;

/**
 * Model: VTSProfilePostRequest
 */
public class VTSProfilePostRequest {

    private VtsProfileType vtsProfile = null;

    public VtsProfileType getVtsProfile() {
        return vtsProfile;
    }

    public void setVtsProfile(VtsProfileType vtsProfile) {
        this.vtsProfile = vtsProfile;
    }

    public boolean hasVtsProfile() {
        return vtsProfile != null;
    }

    /**
     * Returns a constant name that matches the wrapped field, whether or not a profile is set.
     */
    public String getXSDschemaName() {
        return "vtsProfile";
    }
}
