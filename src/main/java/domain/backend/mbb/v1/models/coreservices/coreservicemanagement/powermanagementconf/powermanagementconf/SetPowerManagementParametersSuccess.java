package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

/**
 * Model: SetPowerManagementParametersSuccess
 */
public class SetPowerManagementParametersSuccess {
}
