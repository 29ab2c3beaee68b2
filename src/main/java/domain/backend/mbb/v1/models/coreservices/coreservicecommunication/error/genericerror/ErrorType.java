/*
 * Holds an optional error code and description as strings. Both start null, and each has-method is
 * just a null check.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror;

/**
 * Model: ErrorType
 */
public class ErrorType {

    private String errorCode = null;
    private String description = null;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * An empty string still counts as present; only null reads as absent.
     */
    public boolean hasErrorCode() {
        return errorCode != null;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return description != null;
    }
}
