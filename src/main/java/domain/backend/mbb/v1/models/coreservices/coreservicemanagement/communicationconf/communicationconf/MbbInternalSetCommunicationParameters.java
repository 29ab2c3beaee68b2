/*
 * Wraps one SetCommunicationParametersType, adding an outer level above it, which in turn holds
 * CommunicationParametersType. The field is null until set, and hasSetCommunicationParameters
 * reports whether it was.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

/**
 * Model: MbbInternalSetCommunicationParameters
 */
public class MbbInternalSetCommunicationParameters {

    private SetCommunicationParametersType setCommunicationParameters = null;

    public SetCommunicationParametersType getSetCommunicationParameters() {
        return setCommunicationParameters;
    }

    public void setSetCommunicationParameters(SetCommunicationParametersType setCommunicationParameters) {
        this.setCommunicationParameters = setCommunicationParameters;
    }

    public boolean hasSetCommunicationParameters() {
        return setCommunicationParameters != null;
    }
}
