/*
 * Report payload listing departure profiles and timers along with climatisation settings, a car
 * capture timestamp and the instrument cluster time as raw text. Every field starts null, and the
 * lists are stored and returned by reference, so edits made through a returned list show in this
 * object. To see whether departureTimer was set, compare getDepartureTimer with null.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import java.util.Calendar;
import java.util.List;

/**
 * Model: DepartureTimersAndProfilesReportType
 */
public class DepartureTimersAndProfilesReportType {

    private Calendar carCapturedUTCTimestamp = null;
    private ClimatisationSettings climatisationSettings = null;
    private List<DepartureProfile> departureProfile = null;
    /**
     * Typed as DepartureTimer, so entries may also be SingleTimer objects; check the runtime type
     * to reach a departure time.
     */
    private List<DepartureTimer> departureTimer = null;
    /**
     * Kept as a raw String; nothing here parses or checks its format.
     */
    private String instrumentClusterTime = null;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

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

    public String getInstrumentClusterTime() {
        return instrumentClusterTime;
    }

    public void setInstrumentClusterTime(String instrumentClusterTime) {
        this.instrumentClusterTime = instrumentClusterTime;
    }

    public boolean hasInstrumentClusterTime() {
        return instrumentClusterTime != null;
    }
}
