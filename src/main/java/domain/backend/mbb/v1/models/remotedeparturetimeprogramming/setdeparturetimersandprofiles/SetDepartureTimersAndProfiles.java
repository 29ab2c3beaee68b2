/*
 * Request payload for writing departure profiles and timers with climatisation settings, the
 * charge minimum and two climatisation lead times. It joins the lists of
 * DepartureTimersAndProfilesReportType with the numeric settings of SetDepartureTimeBasicSettings.
 * Fields start null; object getters return null when unset while the long getters unbox and throw
 * NullPointerException, so check the has-methods first. Lists are stored and returned by
 * reference, not copied.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import java.util.List;

/**
 * Model: SetDepartureTimersAndProfiles
 */
public class SetDepartureTimersAndProfiles {

    private ClimatisationSettings climatisationSettings = null;
    private List<DepartureProfile> departureProfile = null;
    /**
     * May hold SingleTimer entries too, since SingleTimer extends DepartureTimer; whether it was
     * set is found by comparing getDepartureTimer with null.
     */
    private List<DepartureTimer> departureTimer = null;
    private Long chargeMinLimit = null;
    private Long climatisationLeadTime = null;
    private Long climatisationLeadTimeBattery = null;

    public ClimatisationSettings getClimatisationSettings() {
        return climatisationSettings;
    }

    public void setClimatisationSettings(ClimatisationSettings climatisationSettings) {
        this.climatisationSettings = climatisationSettings;
    }

    public boolean hasClimatisationSettings() {
        return climatisationSettings != null;
    }

    public List<DepartureProfile> getDepartureProfile() {
        return departureProfile;
    }

    public void setDepartureProfile(List<DepartureProfile> departureProfile) {
        this.departureProfile = departureProfile;
    }

    public boolean hasDepartureProfile() {
        return departureProfile != null;
    }

    public List<DepartureTimer> getDepartureTimer() {
        return departureTimer;
    }

    public void setDepartureTimer(List<DepartureTimer> departureTimer) {
        this.departureTimer = departureTimer;
    }

    /**
     * Throws NullPointerException before setChargeMinLimit has been called, because the boxed
     * field is unboxed to long.
     */
    public long getChargeMinLimit() {
        return chargeMinLimit;
    }

    public void setChargeMinLimit(long chargeMinLimit) {
        this.chargeMinLimit = chargeMinLimit;
    }

    public boolean hasChargeMinLimit() {
        return chargeMinLimit != null;
    }

    public long getClimatisationLeadTime() {
        return climatisationLeadTime;
    }

    public void setClimatisationLeadTime(long climatisationLeadTime) {
        this.climatisationLeadTime = climatisationLeadTime;
    }

    public boolean hasClimatisationLeadTime() {
        return climatisationLeadTime != null;
    }

    public long getClimatisationLeadTimeBattery() {
        return climatisationLeadTimeBattery;
    }

    public void setClimatisationLeadTimeBattery(long climatisationLeadTimeBattery) {
        this.climatisationLeadTimeBattery = climatisationLeadTimeBattery;
    }

    public boolean hasClimatisationLeadTimeBattery() {
        return climatisationLeadTimeBattery != null;
    }
}
