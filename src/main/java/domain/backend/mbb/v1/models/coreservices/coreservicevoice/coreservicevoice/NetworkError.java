/*
 * Immutable wrapper for one string. fromString accepts any value unchecked, and two instances
 * built from the same string are still unequal objects.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice;

/**
 * Enumeration: NetworkError
 */
public class NetworkError {

    private final String value;

    private NetworkError(String value) {
        this.value = value;
    }

    public static NetworkError fromString(String value) {
        return new NetworkError(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
