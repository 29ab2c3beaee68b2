/*
 * A response carrying one CommunicationParametersType, which is null until set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.CommunicationParametersType;

/**
 * Model: GetCommunicationParametersResponse
 */
public class GetCommunicationParametersResponse {

    private CommunicationParametersType communicationParameters = null;

    public CommunicationParametersType getCommunicationParameters() {
        return communicationParameters;
    }

    public void setCommunicationParameters(CommunicationParametersType communicationParameters) {
        this.communicationParameters = communicationParameters;
    }

    public boolean hasCommunicationParameters() {
        return communicationParameters != null;
    }

    /**
     * Returns the fixed name communicationParameters whatever the field holds, even when no
     * parameters were set. The payload-free request classes return null here instead.
     */
    public String getXSDschemaName() {
        return "communicationParameters";
    }
}
