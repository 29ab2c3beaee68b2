/*
 * Wraps one optional MobileDeviceKeyVehicleStatusRequestType payload. It starts null, the setter
 * replaces or clears it, and the has-method is true only while the getter returns non-null.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.MobileDeviceKeyVehicleStatusRequestType;

/**
 * Model: MobileDeviceKeyVehicleStatusRequest
 */
public class MobileDeviceKeyVehicleStatusRequest {

    private MobileDeviceKeyVehicleStatusRequestType mobileDeviceKeyVehicleStatusRequest = null;

    public MobileDeviceKeyVehicleStatusRequestType getMobileDeviceKeyVehicleStatusRequest() {
        return mobileDeviceKeyVehicleStatusRequest;
    }

    public void setMobileDeviceKeyVehicleStatusRequest(MobileDeviceKeyVehicleStatusRequestType mobileDeviceKeyVehicleStatusRequest) {
        this.mobileDeviceKeyVehicleStatusRequest = mobileDeviceKeyVehicleStatusRequest;
    }

    public boolean hasMobileDeviceKeyVehicleStatusRequest() {
        return mobileDeviceKeyVehicleStatusRequest != null;
    }

    /**
     * Returns a fixed element name that does not depend on the payload, even when the payload is
     * still null.
     */
    public String getXSDschemaName() {
        return "mobileDeviceKeyVehicleStatusRequest";
    }
}
