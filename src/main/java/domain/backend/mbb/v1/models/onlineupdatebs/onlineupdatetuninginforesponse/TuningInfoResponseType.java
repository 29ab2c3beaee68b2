/*
 * Carries the tuningInformationId string and a continueAfter number, held as a nullable Long, from
 * a tuning info response. Both start null and are set independently.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforesponse;

/**
 * Model: TuningInfoResponseType
 */
public class TuningInfoResponseType {

    private Long continueAfter = null;
    private String tuningInformationId = null;

    /**
     * Unboxes continueAfter; call hasContinueAfter first, or an unset value throws
     * NullPointerException.
     */
    public long getContinueAfter() {
        return continueAfter;
    }

    public void setContinueAfter(long continueAfter) {
        this.continueAfter = continueAfter;
    }

    public boolean hasContinueAfter() {
        return continueAfter != null;
    }

    public String getTuningInformationId() {
        return tuningInformationId;
    }

    public void setTuningInformationId(String tuningInformationId) {
        this.tuningInformationId = tuningInformationId;
    }

    public boolean hasTuningInformationId() {
        return tuningInformationId != null;
    }
}
