/*
 * Job wrapper holding one SetDepartureTimeBasicSettings payload, null until set; check
 * hasSetDepartureTimeBasicSettings before using the getter's result.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob;

/**
 * Model: MbbInternalSetDepartureTimeBasicSettings
 */
public class MbbInternalSetDepartureTimeBasicSettings {

    private SetDepartureTimeBasicSettings setDepartureTimeBasicSettings = null;

    public SetDepartureTimeBasicSettings getSetDepartureTimeBasicSettings() {
        return setDepartureTimeBasicSettings;
    }

    public void setSetDepartureTimeBasicSettings(SetDepartureTimeBasicSettings setDepartureTimeBasicSettings) {
        this.setDepartureTimeBasicSettings = setDepartureTimeBasicSettings;
    }

    public boolean hasSetDepartureTimeBasicSettings() {
        return setDepartureTimeBasicSettings != null;
    }
}
