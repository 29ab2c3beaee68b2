/*
 * Holds a connection-state value as raw text; fromString accepts any string and equals stays
 * identity-based.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

/**
 * Enumeration: ConnectionStateType
 */
public class ConnectionStateType {

    private final String value;

    private ConnectionStateType(String value) {
        this.value = value;
    }

    public static ConnectionStateType fromString(String value) {
        return new ConnectionStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
