/*
 * Request model holding a list of TimerType entries, null until set; hasTimer() checks only for
 * null, so an empty list counts as present.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

import java.util.List;

/**
 * Model: SetTimersType
 */
public class SetTimersType {

    private List<TimerType> timer = null;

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
