/*
 * Timer state report holding two Calendar timestamps and a list of TimerType entries, each
 * optional and null until set, with a has-method per field for the null check.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

import java.util.Calendar;
import java.util.List;

/**
 * Model: RptTimerStateReportType
 */
public class RptTimerStateReportType {

    private Calendar carCapturedUTCTimestamp = null;
    private Calendar instrumentClusterTime = null;
    /**
     * Stored as passed; hasTimer() tests only for null, so it returns true for an empty list, and
     * later edits to the caller's list show through getTimer().
     */
    private List<TimerType> timer = null;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public Calendar getInstrumentClusterTime() {
        return instrumentClusterTime;
    }

    public void setInstrumentClusterTime(Calendar instrumentClusterTime) {
        this.instrumentClusterTime = instrumentClusterTime;
    }

    public boolean hasInstrumentClusterTime() {
        return instrumentClusterTime != null;
    }

    public List<TimerType> getTimer() {
        return timer;
    }

    public void setTimer(List<TimerType> timer) {
        this.timer = timer;
    }

    public boolean hasTimer() {
        return timer != null;
    }
}
