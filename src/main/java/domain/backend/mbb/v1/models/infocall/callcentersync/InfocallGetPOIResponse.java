/*
 * Wraps one InfocallGetPOIResponseType and reports the fixed schema name "InfocallGetPOIResponse".
 * The field starts null, and the name is returned even then.
 */
package domain.backend.mbb.v1.models.infocall.callcentersync;

import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.InfocallGetPOIResponseType;

/**
 * Model: InfocallGetPOIResponse
 */
public class InfocallGetPOIResponse {

    private InfocallGetPOIResponseType infocallGetPOIResponse = null;

    public InfocallGetPOIResponseType getInfocallGetPOIResponse() {
        return infocallGetPOIResponse;
    }

    public void setInfocallGetPOIResponse(InfocallGetPOIResponseType infocallGetPOIResponse) {
        this.infocallGetPOIResponse = infocallGetPOIResponse;
    }

    public boolean hasInfocallGetPOIResponse() {
        return infocallGetPOIResponse != null;
    }

    public String getXSDschemaName() {
        return "InfocallGetPOIResponse";
    }
}
