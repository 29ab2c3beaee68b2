package domain.backend.mbb.v1.serializers;

/**
 * Thrown when a serializer cannot write its model.
 */
public class SerializerException extends Exception {

    public SerializerException(String message) {
        super(message);
    }

    /**
     * The underlying failure is kept as the cause for the caller to inspect.
     */
    public SerializerException(String message, Throwable cause) {
        super(message, cause);
    }
}
