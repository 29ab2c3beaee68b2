/*
 * Combines three string-backed values describing the DWA state: alarm source, compromisation state
 * and activation state. Each starts null and may be set back to null, so getters return null when
 * a value is absent.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Model: DWAStateType
 */
public class DWAStateType {

    private DWAAlarmSourceType alarmSource = null;
    private DWACompromisationState dwaCompromisationState = null;
    private DWAActivationState dwaActivationState = null;

    /**
     * Returns the stored instance itself. Compare it with another value through toString(),
     * because fromString creates a fresh object each time.
     */
    public DWAAlarmSourceType getAlarmSource() {
        return alarmSource;
    }

    public void setAlarmSource(DWAAlarmSourceType alarmSource) {
        this.alarmSource = alarmSource;
    }

    public boolean hasAlarmSource() {
        return alarmSource != null;
    }

    public DWACompromisationState getDwaCompromisationState() {
        return dwaCompromisationState;
    }

    public void setDwaCompromisationState(DWACompromisationState dwaCompromisationState) {
        this.dwaCompromisationState = dwaCompromisationState;
    }

    public boolean hasDwaCompromisationState() {
        return dwaCompromisationState != null;
    }

    public DWAActivationState getDwaActivationState() {
        return dwaActivationState;
    }

    public void setDwaActivationState(DWAActivationState dwaActivationState) {
        this.dwaActivationState = dwaActivationState;
    }

    public boolean hasDwaActivationState() {
        return dwaActivationState != null;
    }
}
