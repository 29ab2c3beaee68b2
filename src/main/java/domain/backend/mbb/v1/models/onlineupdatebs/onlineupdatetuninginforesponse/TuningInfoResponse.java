/*
 * Wraps one TuningInfoResponseType as the top-level tuning info response payload. It pairs the
 * payload with the fixed element name from getXSDschemaName, which matches the field name.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforesponse;

/**
 * Model: TuningInfoResponse
 */
public class TuningInfoResponse {

    private TuningInfoResponseType tuningInfoResponse = null;

    public TuningInfoResponseType getTuningInfoResponse() {
        return tuningInfoResponse;
    }

    public void setTuningInfoResponse(TuningInfoResponseType tuningInfoResponse) {
        this.tuningInfoResponse = tuningInfoResponse;
    }

    public boolean hasTuningInfoResponse() {
        return tuningInfoResponse != null;
    }

    public String getXSDschemaName() {
        return "tuningInfoResponse";
    }
}
