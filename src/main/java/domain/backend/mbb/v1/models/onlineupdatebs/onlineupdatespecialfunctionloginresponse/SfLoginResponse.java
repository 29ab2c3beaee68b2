/*
 * Wraps one SfLoginResponseType as the top-level login response payload. It pairs the payload with
 * the fixed element name from getXSDschemaName.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

/**
 * Model: SfLoginResponse
 */
public class SfLoginResponse {

    private SfLoginResponseType sfLoginResponse = null;

    public SfLoginResponseType getSfLoginResponse() {
        return sfLoginResponse;
    }

    public void setSfLoginResponse(SfLoginResponseType sfLoginResponse) {
        this.sfLoginResponse = sfLoginResponse;
    }

    public boolean hasSfLoginResponse() {
        return sfLoginResponse != null;
    }

    public String getXSDschemaName() {
        return "sfLoginResponse";
    }
}
