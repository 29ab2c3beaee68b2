/*
 * Wraps one DLC request body, which stays null until set. The schema-name method returns a
 * constant that ignores that field.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcrequest;

/**
 * Model: VkmsDlcRequest
 */
public class VkmsDlcRequest {

    private VkmsDlcRequestType vkmsDlcRequest = null;

    public VkmsDlcRequestType getVkmsDlcRequest() {
        return vkmsDlcRequest;
    }

    public void setVkmsDlcRequest(VkmsDlcRequestType vkmsDlcRequest) {
        this.vkmsDlcRequest = vkmsDlcRequest;
    }

    public boolean hasVkmsDlcRequest() {
        return vkmsDlcRequest != null;
    }

    public String getXSDschemaName() {
        return "vkmsDlcRequest";
    }
}
