/*
 * Wraps one power management parameters object as a report and supplies the schema element name it
 * maps to; the field starts null, so the has method is how callers tell whether a value was ever
 * set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.PowerManagementParameters;

/**
 * Model: PowerManagementParametersReport
 */
public class PowerManagementParametersReport {

    private PowerManagementParameters powerManagementParameters = null;

    public PowerManagementParameters getPowerManagementParameters() {
        return powerManagementParameters;
    }

    public void setPowerManagementParameters(PowerManagementParameters powerManagementParameters) {
        this.powerManagementParameters = powerManagementParameters;
    }

    /**
     * True only after a non-null value is set; calling the setter with null makes it false again.
     */
    public boolean hasPowerManagementParameters() {
        return powerManagementParameters != null;
    }

    /**
     * Returns a fixed element name, the same for every instance whether or not the field is set.
     */
    public String getXSDschemaName() {
        return "powerManagementParameters";
    }
}
