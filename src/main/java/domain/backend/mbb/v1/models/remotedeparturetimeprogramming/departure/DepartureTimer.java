/*
 * Holds one timer entry of a departure report or settings request as a mutable bean: four status
 * wrappers plus numeric profile and timer identifiers. Every field starts null, meaning not set,
 * and each has-method tests exactly that null. Object getters return null when unset, but the two
 * long getters unbox and so need their has-method checked first. SingleTimer extends this class,
 * so lists typed as DepartureTimer may hold either kind.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

/**
 * Model: DepartureTimer
 */
public class DepartureTimer {

    private TimerChargeScheduleStatus timerChargeScheduleStatus = null;
    private TimerClimateScheduleStatus timerClimateScheduleStatus = null;
    private TimerExpiredStatus timerExpiredStatus = null;
    private TimerProgrammedStatus timerProgrammedStatus = null;
    /**
     * Boxed so an absent identifier differs from zero; setProfileID autoboxes its primitive
     * argument, so once set the field cannot return to null through this class.
     */
    private Long profileID = null;
    private Long timerID = null;

    public TimerChargeScheduleStatus getTimerChargeScheduleStatus() {
        return timerChargeScheduleStatus;
    }

    public void setTimerChargeScheduleStatus(TimerChargeScheduleStatus timerChargeScheduleStatus) {
        this.timerChargeScheduleStatus = timerChargeScheduleStatus;
    }

    public boolean hasTimerChargeScheduleStatus() {
        return timerChargeScheduleStatus != null;
    }

    public TimerClimateScheduleStatus getTimerClimateScheduleStatus() {
        return timerClimateScheduleStatus;
    }

    public void setTimerClimateScheduleStatus(TimerClimateScheduleStatus timerClimateScheduleStatus) {
        this.timerClimateScheduleStatus = timerClimateScheduleStatus;
    }

    public boolean hasTimerClimateScheduleStatus() {
        return timerClimateScheduleStatus != null;
    }

    public TimerExpiredStatus getTimerExpiredStatus() {
        return timerExpiredStatus;
    }

    public void setTimerExpiredStatus(TimerExpiredStatus timerExpiredStatus) {
        this.timerExpiredStatus = timerExpiredStatus;
    }

    public boolean hasTimerExpiredStatus() {
        return timerExpiredStatus != null;
    }

    public TimerProgrammedStatus getTimerProgrammedStatus() {
        return timerProgrammedStatus;
    }

    public void setTimerProgrammedStatus(TimerProgrammedStatus timerProgrammedStatus) {
        this.timerProgrammedStatus = timerProgrammedStatus;
    }

    public boolean hasTimerProgrammedStatus() {
        return timerProgrammedStatus != null;
    }

    /**
     * Unboxes the field: calling this before setProfileID throws NullPointerException, so guard it
     * with hasProfileID.
     */
    public long getProfileID() {
        return profileID;
    }

    public void setProfileID(long profileID) {
        this.profileID = profileID;
    }

    public boolean hasProfileID() {
        return profileID != null;
    }

    /**
     * Same unboxing rule as getProfileID: an unset timerID makes this throw NullPointerException,
     * so check hasTimerID first.
     */
    public long getTimerID() {
        return timerID;
    }

    public void setTimerID(long timerID) {
        this.timerID = timerID;
    }

    public boolean hasTimerID() {
        return timerID != null;
    }
}
