/*
 * Wrapper model holding one optional StartClimatisation payload; the field starts null, the setter
 * accepts null to clear it again, and hasStartClimatisation is the null check callers use before
 * reading.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob;

/**
 * Model: MbbInternalStartClimatisation
 */
public class MbbInternalStartClimatisation {

    private StartClimatisation startClimatisation = null;

    public StartClimatisation getStartClimatisation() {
        return startClimatisation;
    }

    public void setStartClimatisation(StartClimatisation startClimatisation) {
        this.startClimatisation = startClimatisation;
    }

    public boolean hasStartClimatisation() {
        return startClimatisation != null;
    }
}
