/*
 * Extends DepartureTimer with an optional cyclic departure time of day and an optional weekday
 * bitmask. Both start null, and has-methods report whether each has been set.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;

/**
 * Model: CyclicTimer
 */
public class CyclicTimer extends DepartureTimer {

    /**
     * Reference type: its getter returns null when unset, and the setter can clear it.
     */
    private TimeOfDay iCTDepartureTimeCyclic = null;
    private Long weekdayBitmask = null;

    public TimeOfDay getICTDepartureTimeCyclic() {
        return iCTDepartureTimeCyclic;
    }

    public void setICTDepartureTimeCyclic(TimeOfDay iCTDepartureTimeCyclic) {
        this.iCTDepartureTimeCyclic = iCTDepartureTimeCyclic;
    }

    public boolean hasICTDepartureTimeCyclic() {
        return iCTDepartureTimeCyclic != null;
    }

    /**
     * Unboxes the Long, so it throws NullPointerException unless hasWeekdayBitmask is true.
     */
    public long getWeekdayBitmask() {
        return weekdayBitmask;
    }

    /**
     * Takes a primitive, so the bitmask can be replaced but not cleared back to absent.
     */
    public void setWeekdayBitmask(long weekdayBitmask) {
        this.weekdayBitmask = weekdayBitmask;
    }

    public boolean hasWeekdayBitmask() {
        return weekdayBitmask != null;
    }
}
