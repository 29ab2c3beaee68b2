/*
 * Holds the list of VoiceConnectionParametersType groups referenced by
 * CommunicationParametersType. The getter hands back the stored list itself, so edits through it
 * change this object. Null means absent, while an empty list counts as present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

import java.util.List;

/**
 * Model: VoiceConnectionParametersSetType
 */
public class VoiceConnectionParametersSetType {

    private List<VoiceConnectionParametersType> voiceConnectionParameters = null;

    public List<VoiceConnectionParametersType> getVoiceConnectionParameters() {
        return voiceConnectionParameters;
    }

    public void setVoiceConnectionParameters(List<VoiceConnectionParametersType> voiceConnectionParameters) {
        this.voiceConnectionParameters = voiceConnectionParameters;
    }

    public boolean hasVoiceConnectionParameters() {
        return voiceConnectionParameters != null;
    }
}
