/*
 * Describes one signal change as four optional fields, each null until set and checked with its
 * has method. The numeric and flag getters return primitives by unboxing, so guard each with its
 * has method, because reading an unset one throws NullPointerException.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemSignalType;

/**
 * Model: ChangeSystemSignalListEntry
 */
public class ChangeSystemSignalListEntry {

    private Long duration = null;
    private Long dutyCycle = null;
    private Boolean enableSignal = null;
    private SystemSignalType signalType = null;

    /**
     * Returns the unboxed value; if duration was never set this throws NullPointerException.
     */
    public long getDuration() {
        return duration;
    }

    /**
     * Takes a primitive, so once set the field cannot be put back to null through this class.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean hasDuration() {
        return duration != null;
    }

    public long getDutyCycle() {
        return dutyCycle;
    }

    public void setDutyCycle(long dutyCycle) {
        this.dutyCycle = dutyCycle;
    }

    public boolean hasDutyCycle() {
        return dutyCycle != null;
    }

    public boolean getEnableSignal() {
        return enableSignal;
    }

    public void setEnableSignal(boolean enableSignal) {
        this.enableSignal = enableSignal;
    }

    public boolean hasEnableSignal() {
        return enableSignal != null;
    }

    public SystemSignalType getSignalType() {
        return signalType;
    }

    public void setSignalType(SystemSignalType signalType) {
        this.signalType = signalType;
    }

    public boolean hasSignalType() {
        return signalType != null;
    }
}
