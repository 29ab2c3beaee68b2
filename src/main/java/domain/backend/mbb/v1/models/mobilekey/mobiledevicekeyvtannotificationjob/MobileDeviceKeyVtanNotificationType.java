/*
 * Holds one optional Calendar value. It starts null, and hasTtlVtanNotification reports whether it
 * is set. The setter keeps the caller's mutable Calendar by reference, so later changes the caller
 * makes to it show here too.
 */
package domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob;

import java.util.Calendar;

/**
 * Model: MobileDeviceKeyVtanNotificationType
 */
public class MobileDeviceKeyVtanNotificationType {

    private Calendar ttlVtanNotification = null;

    public Calendar getTtlVtanNotification() {
        return ttlVtanNotification;
    }

    public void setTtlVtanNotification(Calendar ttlVtanNotification) {
        this.ttlVtanNotification = ttlVtanNotification;
    }

    public boolean hasTtlVtanNotification() {
        return ttlVtanNotification != null;
    }
}
