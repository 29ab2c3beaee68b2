/*
 * Wraps one DLC response body, which stays null until set. getXSDschemaName returns a fixed name,
 * whatever the body holds.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcresponse;

/**
 * Model: VkmsDlcResponse
 */
public class VkmsDlcResponse {

    private VkmsDlcResponseType vkmsDlcResponse = null;

    public VkmsDlcResponseType getVkmsDlcResponse() {
        return vkmsDlcResponse;
    }

    public void setVkmsDlcResponse(VkmsDlcResponseType vkmsDlcResponse) {
        this.vkmsDlcResponse = vkmsDlcResponse;
    }

    public boolean hasVkmsDlcResponse() {
        return vkmsDlcResponse != null;
    }

    public String getXSDschemaName() {
        return "vkmsDlcResponse";
    }
}
