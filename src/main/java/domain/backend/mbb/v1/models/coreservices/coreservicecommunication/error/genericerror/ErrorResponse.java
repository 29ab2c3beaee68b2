/*
 * Response wrapper around one ErrorType, naming the schema element "error". hasError tells whether
 * an error body is present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror;

/**
 * Model: ErrorResponse
 */
public class ErrorResponse {

    private ErrorType error = null;

    public ErrorType getError() {
        return error;
    }

    public void setError(ErrorType error) {
        this.error = error;
    }

    /**
     * True only when an ErrorType was set, regardless of its fields.
     */
    public boolean hasError() {
        return error != null;
    }

    public String getXSDschemaName() {
        return "error";
    }
}
