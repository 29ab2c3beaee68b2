/*
 * Wraps an ID transfer method string in an enumeration-style type that accepts any value,
 * including null.
 */
package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

/**
 * Enumeration: IdTransferMethods
 */
public class IdTransferMethods {

    private final String value;

    private IdTransferMethods(String value) {
        this.value = value;
    }

    /**
     * Builds a fresh instance on every call, and equals is not overridden, so compare values
     * through toString.
     */
    public static IdTransferMethods fromString(String value) {
        return new IdTransferMethods(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
