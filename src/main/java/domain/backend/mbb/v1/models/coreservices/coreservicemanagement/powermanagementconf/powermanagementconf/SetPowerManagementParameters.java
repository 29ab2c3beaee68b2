/*
 * Wraps one PowerManagementParameters and sits between MbbInternalSetPowerManagementParameters and
 * the parameters themselves. The field is null until set, and hasPowerManagementParameters reports
 * whether it was.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

/**
 * Model: SetPowerManagementParameters
 */
public class SetPowerManagementParameters {

    private PowerManagementParameters powerManagementParameters = null;

    public PowerManagementParameters getPowerManagementParameters() {
        return powerManagementParameters;
    }

    public void setPowerManagementParameters(PowerManagementParameters powerManagementParameters) {
        this.powerManagementParameters = powerManagementParameters;
    }

    public boolean hasPowerManagementParameters() {
        return powerManagementParameters != null;
    }
}
