/*
 * Wrapper model holding one optional StopWindowHeating payload, which has no fields of its own;
 * the field starts null and hasStopWindowHeating reports whether one was set.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.stopwindowheatingjob;

/**
 * Model: MbbInternalStopWindowHeating
 */
public class MbbInternalStopWindowHeating {

    private StopWindowHeating stopWindowHeating = null;

    public StopWindowHeating getStopWindowHeating() {
        return stopWindowHeating;
    }

    public void setStopWindowHeating(StopWindowHeating stopWindowHeating) {
        this.stopWindowHeating = stopWindowHeating;
    }

    public boolean hasStopWindowHeating() {
        return stopWindowHeating != null;
    }
}
