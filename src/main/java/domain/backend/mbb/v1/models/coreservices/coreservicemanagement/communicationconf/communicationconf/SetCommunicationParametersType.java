/*
 * Wraps one CommunicationParametersType for a set operation and is itself held by
 * MbbInternalSetCommunicationParameters. The field stays null until set, which
 * hasCommunicationParameters reports.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

/**
 * Model: SetCommunicationParametersType
 */
public class SetCommunicationParametersType {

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
}
