/*
 * Wraps one InfocallCallCenterRequestType and reports the fixed schema name
 * "InfocallCallCenterRequest". Unlike the lower-camel names returned by the geofencing and
 * honk-and-flash wrappers, this one starts with a capital letter. The name is returned whether or
 * not the payload is set.
 */
package domain.backend.mbb.v1.models.infocall.callcentersync;

import domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest.InfocallCallCenterRequestType;

/**
 * Model: InfocallCallCenterRequest
 */
public class InfocallCallCenterRequest {

    private InfocallCallCenterRequestType infocallCallCenterRequest = null;

    public InfocallCallCenterRequestType getInfocallCallCenterRequest() {
        return infocallCallCenterRequest;
    }

    public void setInfocallCallCenterRequest(InfocallCallCenterRequestType infocallCallCenterRequest) {
        this.infocallCallCenterRequest = infocallCallCenterRequest;
    }

    public boolean hasInfocallCallCenterRequest() {
        return infocallCallCenterRequest != null;
    }

    public String getXSDschemaName() {
        return "InfocallCallCenterRequest";
    }
}
