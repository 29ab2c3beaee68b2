/*
 * Wraps a notification-rule string as a typed value; fromString keeps the text unchanged and
 * unchecked, and toString returns it, which may be null.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

/**
 * Enumeration: NotificationRuleType
 */
public class NotificationRuleType {

    private final String value;

    private NotificationRuleType(String value) {
        this.value = value;
    }

    public static NotificationRuleType fromString(String value) {
        return new NotificationRuleType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
