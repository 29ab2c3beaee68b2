/*
 * Wraps one challenge-request body, which stays null until set. getXSDschemaName returns a
 * constant name that does not depend on whether the body is present.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengerequest;

/**
 * Model: VkmsDlcChallengeRequest
 */
public class VkmsDlcChallengeRequest {

    private VkmsDlcChallengeRequestType vkmsDlcChallengeRequest = null;

    public VkmsDlcChallengeRequestType getVkmsDlcChallengeRequest() {
        return vkmsDlcChallengeRequest;
    }

    public void setVkmsDlcChallengeRequest(VkmsDlcChallengeRequestType vkmsDlcChallengeRequest) {
        this.vkmsDlcChallengeRequest = vkmsDlcChallengeRequest;
    }

    public boolean hasVkmsDlcChallengeRequest() {
        return vkmsDlcChallengeRequest != null;
    }

    public String getXSDschemaName() {
        return "vkmsDlcChallengeRequest";
    }
}
