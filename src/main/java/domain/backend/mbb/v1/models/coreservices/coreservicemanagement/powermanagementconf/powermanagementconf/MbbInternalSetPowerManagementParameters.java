/*
 * The outer wrapper of a set request: it holds SetPowerManagementParameters, which holds
 * PowerManagementParameters. Readers go two levels down and check has at each level, since every
 * field starts null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

/**
 * Model: MbbInternalSetPowerManagementParameters
 */
public class MbbInternalSetPowerManagementParameters {

    private SetPowerManagementParameters setPowerManagementParameters = null;

    public SetPowerManagementParameters getSetPowerManagementParameters() {
        return setPowerManagementParameters;
    }

    public void setSetPowerManagementParameters(SetPowerManagementParameters setPowerManagementParameters) {
        this.setPowerManagementParameters = setPowerManagementParameters;
    }

    public boolean hasSetPowerManagementParameters() {
        return setPowerManagementParameters != null;
    }
}
