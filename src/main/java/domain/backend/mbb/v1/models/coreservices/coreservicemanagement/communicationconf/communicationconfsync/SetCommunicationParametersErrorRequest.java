/*
 * Carries a SetCommunicationParametersErrorType, a class that declares no fields. The only
 * information is therefore whether an instance was set, which hasSetCommunicationParametersError
 * tells.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersErrorType;

/**
 * Model: SetCommunicationParametersErrorRequest
 */
public class SetCommunicationParametersErrorRequest {

    private SetCommunicationParametersErrorType setCommunicationParametersError = null;

    public SetCommunicationParametersErrorType getSetCommunicationParametersError() {
        return setCommunicationParametersError;
    }

    public void setSetCommunicationParametersError(SetCommunicationParametersErrorType setCommunicationParametersError) {
        this.setCommunicationParametersError = setCommunicationParametersError;
    }

    public boolean hasSetCommunicationParametersError() {
        return setCommunicationParametersError != null;
    }

    /**
     * Returns setCommunicationParametersError whether or not the error object is present, so the
     * schema name alone does not show that an error was attached.
     */
    public String getXSDschemaName() {
        return "setCommunicationParametersError";
    }
}
