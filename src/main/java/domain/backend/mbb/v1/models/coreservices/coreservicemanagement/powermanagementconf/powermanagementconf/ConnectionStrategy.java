/*
 * Wraps a connection strategy string. fromString makes a new instance for any input, including
 * null, and toString returns the stored string.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

/**
 * Enumeration: ConnectionStrategy
 */
public class ConnectionStrategy {

    private final String value;

    private ConnectionStrategy(String value) {
        this.value = value;
    }

    public static ConnectionStrategy fromString(String value) {
        return new ConnectionStrategy(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
