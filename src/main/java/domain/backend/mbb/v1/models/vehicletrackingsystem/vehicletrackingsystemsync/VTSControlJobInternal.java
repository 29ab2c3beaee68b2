/*
 * Wraps one VTSControlJob, which stays null until set. hasVtsControlJob lets callers check for
 * that before they use the getter.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob.VTSControlJob;

/**
 * Model: VTSControlJobInternal
 */
public class VTSControlJobInternal {

    private VTSControlJob vtsControlJob = null;

    public VTSControlJob getVtsControlJob() {
        return vtsControlJob;
    }

    public void setVtsControlJob(VTSControlJob vtsControlJob) {
        this.vtsControlJob = vtsControlJob;
    }

    public boolean hasVtsControlJob() {
        return vtsControlJob != null;
    }
}
