/*
 * Model of a power limit over a time window: start and end hour and minute plus a power value, all
 * optional and null until set. Getters unbox to long, so each needs its has-method to be true
 * first; setters store values as passed, with no range check and no check that start precedes end.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Model: PowerLimitationType
 */
public class PowerLimitationType {

    /**
     * Boxed so that an unset value differs from zero: with endHour never set, hasEndHour() is
     * false, while after setEndHour(0) it is true and getEndHour() returns 0.
     */
    private Long endHour = null;
    private Long endMinute = null;
    private Long power = null;
    private Long startHour = null;
    private Long startMinute = null;

    public long getEndHour() {
        return endHour;
    }

    public void setEndHour(long endHour) {
        this.endHour = endHour;
    }

    public boolean hasEndHour() {
        return endHour != null;
    }

    public long getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(long endMinute) {
        this.endMinute = endMinute;
    }

    public boolean hasEndMinute() {
        return endMinute != null;
    }

    public long getPower() {
        return power;
    }

    public void setPower(long power) {
        this.power = power;
    }

    public boolean hasPower() {
        return power != null;
    }

    public long getStartHour() {
        return startHour;
    }

    public void setStartHour(long startHour) {
        this.startHour = startHour;
    }

    public boolean hasStartHour() {
        return startHour != null;
    }

    public long getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(long startMinute) {
        this.startMinute = startMinute;
    }

    public boolean hasStartMinute() {
        return startMinute != null;
    }
}
