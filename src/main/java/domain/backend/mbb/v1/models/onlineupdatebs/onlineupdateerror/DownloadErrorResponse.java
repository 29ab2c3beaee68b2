/*
 * Outer error response wrapping one DownloadErrorResponseType; getXSDschemaName returns the
 * constant "error" whatever the field holds, even when no error is set.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror;

/**
 * Model: DownloadErrorResponse
 */
public class DownloadErrorResponse {

    private DownloadErrorResponseType error = null;

    public DownloadErrorResponseType getError() {
        return error;
    }

    public void setError(DownloadErrorResponseType error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }

    public String getXSDschemaName() {
        return "error";
    }
}
