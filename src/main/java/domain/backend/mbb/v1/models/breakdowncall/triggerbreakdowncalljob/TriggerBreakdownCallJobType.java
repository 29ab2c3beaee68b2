/*
 * Holds one optional DataModeType. The setter accepts null, and hasDataMode reports whether a mode
 * was set.
 */
package domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob;

/**
 * Model: TriggerBreakdownCallJobType
 */
public class TriggerBreakdownCallJobType {

    private DataModeType dataMode = null;

    public DataModeType getDataMode() {
        return dataMode;
    }

    public void setDataMode(DataModeType dataMode) {
        this.dataMode = dataMode;
    }

    public boolean hasDataMode() {
        return dataMode != null;
    }
}
