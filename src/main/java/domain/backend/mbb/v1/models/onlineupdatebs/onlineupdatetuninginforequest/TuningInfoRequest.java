/*
 * Wraps one TuningInfoRequestType as the top-level tuning info request payload. It pairs the
 * payload with the fixed element name from getXSDschemaName.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest;

/**
 * Model: TuningInfoRequest
 */
public class TuningInfoRequest {

    private TuningInfoRequestType tuningInfoRequest = null;

    public TuningInfoRequestType getTuningInfoRequest() {
        return tuningInfoRequest;
    }

    public void setTuningInfoRequest(TuningInfoRequestType tuningInfoRequest) {
        this.tuningInfoRequest = tuningInfoRequest;
    }

    public boolean hasTuningInfoRequest() {
        return tuningInfoRequest != null;
    }

    public String getXSDschemaName() {
        return "tuningInfoRequest";
    }
}
