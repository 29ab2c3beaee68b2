/*
 * Wraps one SfLoginRequestType as the top-level login request payload. It pairs the payload with
 * the fixed element name from getXSDschemaName.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

/**
 * Model: SfLoginRequest
 */
public class SfLoginRequest {

    private SfLoginRequestType sfLoginRequest = null;

    public SfLoginRequestType getSfLoginRequest() {
        return sfLoginRequest;
    }

    public void setSfLoginRequest(SfLoginRequestType sfLoginRequest) {
        this.sfLoginRequest = sfLoginRequest;
    }

    public boolean hasSfLoginRequest() {
        return sfLoginRequest != null;
    }

    public String getXSDschemaName() {
        return "sfLoginRequest";
    }
}
