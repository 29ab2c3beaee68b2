/*
 * Wraps an optional SetClimatisationSettings job payload, whose only field is a
 * ClimatisationSettings. The wrapper starts null, and hasSetClimatisationSettings is true only
 * after a non-null payload is set.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob;

/**
 * Model: MbbInternalSetClimatisationSettings
 */
public class MbbInternalSetClimatisationSettings {

    private SetClimatisationSettings setClimatisationSettings = null;

    public SetClimatisationSettings getSetClimatisationSettings() {
        return setClimatisationSettings;
    }

    public void setSetClimatisationSettings(SetClimatisationSettings setClimatisationSettings) {
        this.setClimatisationSettings = setClimatisationSettings;
    }

    public boolean hasSetClimatisationSettings() {
        return setClimatisationSettings != null;
    }
}
