/*
 * Wraps a GetPowerManagementParameters, a class that declares no fields, so the only content is
 * whether it is present. hasGetPowerManagementParameters reports that, and the field stays null
 * until set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

/**
 * Model: MbbInternalGetPowerManagementParameters
 */
public class MbbInternalGetPowerManagementParameters {

    private GetPowerManagementParameters getPowerManagementParameters = null;

    public GetPowerManagementParameters getGetPowerManagementParameters() {
        return getPowerManagementParameters;
    }

    public void setGetPowerManagementParameters(GetPowerManagementParameters getPowerManagementParameters) {
        this.getPowerManagementParameters = getPowerManagementParameters;
    }

    public boolean hasGetPowerManagementParameters() {
        return getPowerManagementParameters != null;
    }
}
