/*
 * Groups a list of VoiceConnectionParameterType entries under a serviceId string, forming one
 * element of the list in VoiceConnectionParametersSetType. Both fields are optional and null until
 * set. The list is stored and returned by reference without copying, and
 * hasVoiceConnectionParameter is true even for an empty list.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

import java.util.List;

/**
 * Model: VoiceConnectionParametersType
 */
public class VoiceConnectionParametersType {

    private List<VoiceConnectionParameterType> voiceConnectionParameter = null;
    private String serviceId = null;

    public List<VoiceConnectionParameterType> getVoiceConnectionParameter() {
        return voiceConnectionParameter;
    }

    public void setVoiceConnectionParameter(List<VoiceConnectionParameterType> voiceConnectionParameter) {
        this.voiceConnectionParameter = voiceConnectionParameter;
    }

    public boolean hasVoiceConnectionParameter() {
        return voiceConnectionParameter != null;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public boolean hasServiceId() {
        return serviceId != null;
    }
}
