/*
 * Holds optional in-cabin and outdoor readings as SITemperature objects. Each starts null, and its
 * has method tells whether it was set.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;

/**
 * Model: MeasuredTemperatures
 */
public class MeasuredTemperatures {

    private SITemperature inCabinTemperature = null;
    private SITemperature outdoorTemperature = null;

    public SITemperature getInCabinTemperature() {
        return inCabinTemperature;
    }

    /**
     * Stores the given reference; passing null returns the field to unset, so
     * hasInCabinTemperature becomes false. setOutdoorTemperature works the same way.
     */
    public void setInCabinTemperature(SITemperature inCabinTemperature) {
        this.inCabinTemperature = inCabinTemperature;
    }

    public boolean hasInCabinTemperature() {
        return inCabinTemperature != null;
    }

    public SITemperature getOutdoorTemperature() {
        return outdoorTemperature;
    }

    public void setOutdoorTemperature(SITemperature outdoorTemperature) {
        this.outdoorTemperature = outdoorTemperature;
    }

    public boolean hasOutdoorTemperature() {
        return outdoorTemperature != null;
    }
}
