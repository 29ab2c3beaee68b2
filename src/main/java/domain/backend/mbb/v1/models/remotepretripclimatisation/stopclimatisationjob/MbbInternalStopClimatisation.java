/*
 * Wrapper model holding one optional StopClimatisation payload, which has no fields of its own;
 * the field starts null and hasStopClimatisation reports whether one was set.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.stopclimatisationjob;

/**
 * Model: MbbInternalStopClimatisation
 */
public class MbbInternalStopClimatisation {

    private StopClimatisation stopClimatisation = null;

    public StopClimatisation getStopClimatisation() {
        return stopClimatisation;
    }

    public void setStopClimatisation(StopClimatisation stopClimatisation) {
        this.stopClimatisation = stopClimatisation;
    }

    public boolean hasStopClimatisation() {
        return stopClimatisation != null;
    }
}
