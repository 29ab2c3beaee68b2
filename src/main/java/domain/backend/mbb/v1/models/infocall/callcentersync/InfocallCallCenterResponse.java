/*
 * Wraps one InfocallCallCenterResponseType and reports the fixed schema name
 * "InfocallCallCenterResponse". The name does not depend on the payload, so check
 * hasInfocallCallCenterResponse before reading it.
 */
package domain.backend.mbb.v1.models.infocall.callcentersync;

import domain.backend.mbb.v1.models.infocall.infocallcallcenterresponse.InfocallCallCenterResponseType;

/**
 * Model: InfocallCallCenterResponse
 */
public class InfocallCallCenterResponse {

    private InfocallCallCenterResponseType infocallCallCenterResponse = null;

    public InfocallCallCenterResponseType getInfocallCallCenterResponse() {
        return infocallCallCenterResponse;
    }

    public void setInfocallCallCenterResponse(InfocallCallCenterResponseType infocallCallCenterResponse) {
        this.infocallCallCenterResponse = infocallCallCenterResponse;
    }

    public boolean hasInfocallCallCenterResponse() {
        return infocallCallCenterResponse != null;
    }

    public String getXSDschemaName() {
        return "InfocallCallCenterResponse";
    }
}
