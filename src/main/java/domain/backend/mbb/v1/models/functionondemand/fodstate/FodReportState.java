/*
 * Top-level wrapper around one FodStateType. getXSDschemaName returns the fixed name "fodState"
 * whether or not the state has been set.
 */
package domain.backend.mbb.v1.models.functionondemand.fodstate;

/**
 * Model: FodReportState
 */
public class FodReportState {

    private FodStateType fodState = null;

    public FodStateType getFodState() {
        return fodState;
    }

    public void setFodState(FodStateType fodState) {
        this.fodState = fodState;
    }

    public boolean hasFodState() {
        return fodState != null;
    }

    public String getXSDschemaName() {
        return "fodState";
    }
}
