/*
 * Wrapper model holding one optional StartWindowHeating payload; the field starts null, the setter
 * accepts null to clear it again, and hasStartWindowHeating is the null check callers use before
 * reading.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob;

/**
 * Model: MbbInternalStartWindowHeating
 */
public class MbbInternalStartWindowHeating {

    private StartWindowHeating startWindowHeating = null;

    public StartWindowHeating getStartWindowHeating() {
        return startWindowHeating;
    }

    public void setStartWindowHeating(StartWindowHeating startWindowHeating) {
        this.startWindowHeating = startWindowHeating;
    }

    public boolean hasStartWindowHeating() {
        return startWindowHeating != null;
    }
}
