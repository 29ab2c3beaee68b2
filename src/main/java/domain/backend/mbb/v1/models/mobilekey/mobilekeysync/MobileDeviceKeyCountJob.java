/*
 * Wraps one optional MobileDeviceKeyCountJobType payload. It starts null, and the setter replaces
 * it, with null clearing it again. hasMobileDeviceKeyCount is true exactly when the getter would
 * return a non-null value.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobType;

/**
 * Model: MobileDeviceKeyCountJob
 */
public class MobileDeviceKeyCountJob {

    private MobileDeviceKeyCountJobType mobileDeviceKeyCount = null;

    public MobileDeviceKeyCountJobType getMobileDeviceKeyCount() {
        return mobileDeviceKeyCount;
    }

    public void setMobileDeviceKeyCount(MobileDeviceKeyCountJobType mobileDeviceKeyCount) {
        this.mobileDeviceKeyCount = mobileDeviceKeyCount;
    }

    public boolean hasMobileDeviceKeyCount() {
        return mobileDeviceKeyCount != null;
    }
}
