/*
 * Outer request model holding one PsoUploadDownloadSettingsRequestType. Its schema name string
 * matches its single field's name, "psoUploadDownloadSettingsRequest".
 */
package domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest;

/**
 * Model: PsoUploadDownloadSettingsRequest
 */
public class PsoUploadDownloadSettingsRequest {

    private PsoUploadDownloadSettingsRequestType psoUploadDownloadSettingsRequest = null;

    public PsoUploadDownloadSettingsRequestType getPsoUploadDownloadSettingsRequest() {
        return psoUploadDownloadSettingsRequest;
    }

    public void setPsoUploadDownloadSettingsRequest(PsoUploadDownloadSettingsRequestType psoUploadDownloadSettingsRequest) {
        this.psoUploadDownloadSettingsRequest = psoUploadDownloadSettingsRequest;
    }

    /**
     * False until the setter receives a non-null value; the getter returns null in that state.
     */
    public boolean hasPsoUploadDownloadSettingsRequest() {
        return psoUploadDownloadSettingsRequest != null;
    }

    /**
     * Returns a constant literal regardless of the field's state.
     */
    public String getXSDschemaName() {
        return "psoUploadDownloadSettingsRequest";
    }
}
