/*
 * Wraps a list of Long timer actions, null until set; the list is kept by reference and may hold
 * null elements, which hasTimerAction does not inspect.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

import java.util.List;

/**
 * Model: TimerActionListType
 */
public class TimerActionListType {

    private List<Long> timerAction = null;

    public List<Long> getTimerAction() {
        return timerAction;
    }

    public void setTimerAction(List<Long> timerAction) {
        this.timerAction = timerAction;
    }

    public boolean hasTimerAction() {
        return timerAction != null;
    }
}
