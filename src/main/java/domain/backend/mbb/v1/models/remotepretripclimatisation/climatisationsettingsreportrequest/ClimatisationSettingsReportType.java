/*
 * Pairs the climatisation settings from a report with a Calendar timestamp. Both are optional,
 * start null, and are tested through their has methods before use.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationsettingsreportrequest;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import java.util.Calendar;

/**
 * Model: ClimatisationSettingsReportType
 */
public class ClimatisationSettingsReportType {

    private Calendar carCapturedUTCTimestamp = null;
    private ClimatisationSettings climatisationSettings = null;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    /**
     * Stores the Calendar reference itself. Calendar is mutable, so changing the passed object
     * later also changes the value this report returns.
     */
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
}
