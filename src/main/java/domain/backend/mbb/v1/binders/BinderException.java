package domain.backend.mbb.v1.binders;

/**
 * Thrown when a binder cannot turn its input into a model.
 */
public class BinderException extends Exception
{
    public BinderException(String message)
    {
        super(message);
    }

    /**
     * Keeps the cause, so wrapped decoder, I/O and number errors stay in the chain.
     */
    public BinderException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
