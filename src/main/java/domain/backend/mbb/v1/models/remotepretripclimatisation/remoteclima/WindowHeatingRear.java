/*
 * Wraps an optional WindowHeatingState for the rear window heating. The field starts null, the
 * setter stores the reference as given, and hasWindowHeatingState reports presence.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima;

/**
 * Model: WindowHeatingRear
 */
public class WindowHeatingRear {

    private WindowHeatingState windowHeatingState = null;

    public WindowHeatingState getWindowHeatingState() {
        return windowHeatingState;
    }

    public void setWindowHeatingState(WindowHeatingState windowHeatingState) {
        this.windowHeatingState = windowHeatingState;
    }

    public boolean hasWindowHeatingState() {
        return windowHeatingState != null;
    }
}
