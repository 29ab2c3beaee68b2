/*
 * Wraps one status-feedback body, which stays null until set. getXSDschemaName returns a fixed
 * name that does not depend on whether the body is present.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest;

/**
 * Model: VkmsDlcStatusFeedbackRequest
 */
public class VkmsDlcStatusFeedbackRequest {

    private VkmsDlcStatusFeedbackRequestType vkmsDlcStatusFeedbackRequest = null;

    public VkmsDlcStatusFeedbackRequestType getVkmsDlcStatusFeedbackRequest() {
        return vkmsDlcStatusFeedbackRequest;
    }

    public void setVkmsDlcStatusFeedbackRequest(VkmsDlcStatusFeedbackRequestType vkmsDlcStatusFeedbackRequest) {
        this.vkmsDlcStatusFeedbackRequest = vkmsDlcStatusFeedbackRequest;
    }

    public boolean hasVkmsDlcStatusFeedbackRequest() {
        return vkmsDlcStatusFeedbackRequest != null;
    }

    public String getXSDschemaName() {
        return "vkmsDlcStatusFeedbackRequest";
    }
}
