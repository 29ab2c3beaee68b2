/*
 * Wraps one challenge-response body, which stays null until set. getXSDschemaName always returns
 * the same fixed name, whatever the body holds.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengeresponse;

/**
 * Model: VkmsDlcChallengeResponse
 */
public class VkmsDlcChallengeResponse {

    private VkmsDlcChallengeResponseType vkmsDlcChallengeResponse = null;

    public VkmsDlcChallengeResponseType getVkmsDlcChallengeResponse() {
        return vkmsDlcChallengeResponse;
    }

    public void setVkmsDlcChallengeResponse(VkmsDlcChallengeResponseType vkmsDlcChallengeResponse) {
        this.vkmsDlcChallengeResponse = vkmsDlcChallengeResponse;
    }

    public boolean hasVkmsDlcChallengeResponse() {
        return vkmsDlcChallengeResponse != null;
    }

    public String getXSDschemaName() {
        return "vkmsDlcChallengeResponse";
    }
}
