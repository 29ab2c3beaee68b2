/*
 * Wraps a single DWAPushNotificationType under an optional field and reports its schema name.
 */
package domain.backend.mbb.v1.models.dwapushnotification.dwapushnotificationsync;

import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAPushNotificationType;

/**
 * Model: DWAPushNotificationRequest
 */
public class DWAPushNotificationRequest {

    private DWAPushNotificationType dWAPushNotification = null;

    public DWAPushNotificationType getDWAPushNotification() {
        return dWAPushNotification;
    }

    public void setDWAPushNotification(DWAPushNotificationType dWAPushNotification) {
        this.dWAPushNotification = dWAPushNotification;
    }

    public boolean hasDWAPushNotification() {
        return dWAPushNotification != null;
    }

    /**
     * Returns the fixed DWAPushNotification, the same text as the suffix of
     * getDWAPushNotification, whether or not the notification is set.
     */
    public String getXSDschemaName() {
        return "DWAPushNotification";
    }
}
