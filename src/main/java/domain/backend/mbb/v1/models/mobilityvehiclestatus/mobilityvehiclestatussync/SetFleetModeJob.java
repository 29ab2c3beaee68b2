/*
 * Wraps one optional SetFleetModeJobType payload. It starts null, and hasSetFleetMode is true
 * exactly when the getter returns non-null.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobType;

/**
 * Model: SetFleetModeJob
 */
public class SetFleetModeJob {

    private SetFleetModeJobType setFleetMode = null;

    public SetFleetModeJobType getSetFleetMode() {
        return setFleetMode;
    }

    public void setSetFleetMode(SetFleetModeJobType setFleetMode) {
        this.setFleetMode = setFleetMode;
    }

    public boolean hasSetFleetMode() {
        return setFleetMode != null;
    }
}
