/*
 * Aggregates one communication profile: backend settings, a list of mobile network settings, a
 * voice connection set and a numeric profile ID, each optional and null until set.
 * SetCommunicationParametersType and GetCommunicationParametersResponse both carry it, so requests
 * and responses nest this object one level down. Object fields can be read directly and checked
 * for null; only getProfileID needs hasProfileID first, because it unboxes.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

import java.util.List;

/**
 * Model: CommunicationParametersType
 */
public class CommunicationParametersType {

    private BackendCommunicationParametersType backendCommunicationParameters = null;
    private List<MobileNetworkParametersType> mobileNetworkParameters = null;
    private VoiceConnectionParametersSetType voiceConnectionParametersSet = null;
    private Long profileID = null;

    public BackendCommunicationParametersType getBackendCommunicationParameters() {
        return backendCommunicationParameters;
    }

    public void setBackendCommunicationParameters(BackendCommunicationParametersType backendCommunicationParameters) {
        this.backendCommunicationParameters = backendCommunicationParameters;
    }

    public boolean hasBackendCommunicationParameters() {
        return backendCommunicationParameters != null;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this object. Null means absent, while an empty list counts as present.
     */
    public List<MobileNetworkParametersType> getMobileNetworkParameters() {
        return mobileNetworkParameters;
    }

    public void setMobileNetworkParameters(List<MobileNetworkParametersType> mobileNetworkParameters) {
        this.mobileNetworkParameters = mobileNetworkParameters;
    }

    public boolean hasMobileNetworkParameters() {
        return mobileNetworkParameters != null;
    }

    public VoiceConnectionParametersSetType getVoiceConnectionParametersSet() {
        return voiceConnectionParametersSet;
    }

    public void setVoiceConnectionParametersSet(VoiceConnectionParametersSetType voiceConnectionParametersSet) {
        this.voiceConnectionParametersSet = voiceConnectionParametersSet;
    }

    public boolean hasVoiceConnectionParametersSet() {
        return voiceConnectionParametersSet != null;
    }

    /**
     * Throws NullPointerException when no profile ID was set.
     */
    public long getProfileID() {
        return profileID;
    }

    public void setProfileID(long profileID) {
        this.profileID = profileID;
    }

    public boolean hasProfileID() {
        return profileID != null;
    }
}
