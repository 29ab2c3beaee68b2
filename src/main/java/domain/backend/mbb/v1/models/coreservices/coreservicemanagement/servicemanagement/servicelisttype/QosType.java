/*
 * Wraps a QoS value as an unchecked string. toString returns it unchanged, and two wrappers of the
 * same string are not equal.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

/**
 * Enumeration: QosType
 */
public class QosType {

    private final String value;

    private QosType(String value) {
        this.value = value;
    }

    public static QosType fromString(String value) {
        return new QosType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
