/*
 * Wraps one optional MobileDeviceKeyVtanNotificationType payload, which in turn holds only an
 * optional Calendar. Both levels start null, so a caller must check
 * hasMobileDeviceKeyVtanNotification before reaching the inner value.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationType;

/**
 * Model: MobileDeviceKeyVtanNotificationJob
 */
public class MobileDeviceKeyVtanNotificationJob {

    private MobileDeviceKeyVtanNotificationType mobileDeviceKeyVtanNotification = null;

    public MobileDeviceKeyVtanNotificationType getMobileDeviceKeyVtanNotification() {
        return mobileDeviceKeyVtanNotification;
    }

    public void setMobileDeviceKeyVtanNotification(MobileDeviceKeyVtanNotificationType mobileDeviceKeyVtanNotification) {
        this.mobileDeviceKeyVtanNotification = mobileDeviceKeyVtanNotification;
    }

    public boolean hasMobileDeviceKeyVtanNotification() {
        return mobileDeviceKeyVtanNotification != null;
    }
}
