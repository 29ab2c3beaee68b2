/*
 * Wraps a notification content string in an enumeration-style type that accepts any value,
 * including null.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Enumeration: NotificationContent
 */
public class NotificationContent {

    private final String value;

    private NotificationContent(String value) {
        this.value = value;
    }

    public static NotificationContent fromString(String value) {
        return new NotificationContent(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
