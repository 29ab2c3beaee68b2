/*
 * Outer response model holding one PsoUploadDownloadSettingsResponseType. Its schema name string
 * matches the field name "psoUploadDownloadSettingsResponse".
 */
package domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsresponse;

/**
 * Model: PsoUploadDownloadSettingsResponse
 */
public class PsoUploadDownloadSettingsResponse {

    private PsoUploadDownloadSettingsResponseType psoUploadDownloadSettingsResponse = null;

    public PsoUploadDownloadSettingsResponseType getPsoUploadDownloadSettingsResponse() {
        return psoUploadDownloadSettingsResponse;
    }

    public void setPsoUploadDownloadSettingsResponse(PsoUploadDownloadSettingsResponseType psoUploadDownloadSettingsResponse) {
        this.psoUploadDownloadSettingsResponse = psoUploadDownloadSettingsResponse;
    }

    /**
     * False while the inner body is null; the getter then returns null.
     */
    public boolean hasPsoUploadDownloadSettingsResponse() {
        return psoUploadDownloadSettingsResponse != null;
    }

    /**
     * Returns a constant literal regardless of the field's state.
     */
    public String getXSDschemaName() {
        return "psoUploadDownloadSettingsResponse";
    }
}
