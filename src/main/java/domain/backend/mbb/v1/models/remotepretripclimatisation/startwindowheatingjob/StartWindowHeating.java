/*
 * Holds the optional ClimatisationSettings for a start-window-heating request; the settings start
 * null, the setter stores the given reference as is, and hasClimatisationSettings is the null
 * check to use before reading.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;

/**
 * Model: StartWindowHeating
 */
public class StartWindowHeating {

    private ClimatisationSettings climatisationSettings = null;

    public ClimatisationSettings getClimatisationSettings() {
        return climatisationSettings;
    }

    public void setClimatisationSettings(ClimatisationSettings climatisationSettings) {
        this.climatisationSettings = climatisationSettings;
    }

    /**
     * True after any non-null set; setting null later makes it false again.
     */
    public boolean hasClimatisationSettings() {
        return climatisationSettings != null;
    }
}
