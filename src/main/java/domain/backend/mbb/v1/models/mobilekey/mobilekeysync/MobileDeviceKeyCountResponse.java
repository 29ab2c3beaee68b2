/*
 * Wraps one optional MobileDeviceKeyCountResponseType payload. It starts null, and has-method
 * reports whether the getter returns non-null. The class also reports a fixed schema element name.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountresponse.MobileDeviceKeyCountResponseType;

/**
 * Model: MobileDeviceKeyCountResponse
 */
public class MobileDeviceKeyCountResponse {

    private MobileDeviceKeyCountResponseType mobileDeviceKeyCountResponse = null;

    public MobileDeviceKeyCountResponseType getMobileDeviceKeyCountResponse() {
        return mobileDeviceKeyCountResponse;
    }

    public void setMobileDeviceKeyCountResponse(MobileDeviceKeyCountResponseType mobileDeviceKeyCountResponse) {
        this.mobileDeviceKeyCountResponse = mobileDeviceKeyCountResponse;
    }

    public boolean hasMobileDeviceKeyCountResponse() {
        return mobileDeviceKeyCountResponse != null;
    }

    /**
     * Returns the same constant whether or not the payload has been set, so callers can read the
     * name before filling the object.
     */
    public String getXSDschemaName() {
        return "mobileDeviceKeyCountResponse";
    }
}
