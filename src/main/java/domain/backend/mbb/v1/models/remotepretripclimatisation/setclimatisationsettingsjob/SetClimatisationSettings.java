/*
 * Carries the ClimatisationSettings to apply. The reference is stored and returned unchanged, so
 * edits made to that settings object after it is set show up here.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;

/**
 * Model: SetClimatisationSettings
 */
public class SetClimatisationSettings {

    private ClimatisationSettings climatisationSettings = null;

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
