/*
 * Holds a single value under the setPowerManagementParametersError name and reports the schema
 * element name for it. The field is null until set, and the has method is the way to test that
 * before reading it.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParametersSuccess;

/**
 * Model: SetPowerManagementParametersError
 */
public class SetPowerManagementParametersError {

    private SetPowerManagementParametersSuccess setPowerManagementParametersError = null;

    public SetPowerManagementParametersSuccess getSetPowerManagementParametersError() {
        return setPowerManagementParametersError;
    }

    /**
     * Stores the reference as given; passing null returns the object to its unset state.
     */
    public void setSetPowerManagementParametersError(SetPowerManagementParametersSuccess setPowerManagementParametersError) {
        this.setPowerManagementParametersError = setPowerManagementParametersError;
    }

    public boolean hasSetPowerManagementParametersError() {
        return setPowerManagementParametersError != null;
    }

    /**
     * Constant element name, independent of the field's content.
     */
    public String getXSDschemaName() {
        return "setPowerManagementParametersError";
    }
}
