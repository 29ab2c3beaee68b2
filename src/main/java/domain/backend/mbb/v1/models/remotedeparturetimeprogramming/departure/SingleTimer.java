/*
 * A DepartureTimer that also carries one Calendar departure time, null until set, and inherits all
 * timer status and identifier fields.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

import java.util.Calendar;

/**
 * Model: SingleTimer
 */
public class SingleTimer extends DepartureTimer {

    private Calendar iCTDepartureTime = null;

    public Calendar getICTDepartureTime() {
        return iCTDepartureTime;
    }

    public void setICTDepartureTime(Calendar iCTDepartureTime) {
        this.iCTDepartureTime = iCTDepartureTime;
    }

    public boolean hasICTDepartureTime() {
        return iCTDepartureTime != null;
    }
}
