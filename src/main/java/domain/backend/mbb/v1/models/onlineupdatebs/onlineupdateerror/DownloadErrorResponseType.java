/*
 * Error details made of an error_code string, a description and an optional
 * SecurityPinValidationFailure. The underscore in error_code is kept in its getter, setter and
 * has* names. All fields start null.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror;

/**
 * Model: DownloadErrorResponseType
 */
public class DownloadErrorResponseType {

    private String error_code = null;
    private String description = null;
    /**
     * Present only when the response sets it; check hasSecurityPinValidationFailure before reading
     * its challenge, reason or delay, since getDelay there also unboxes.
     */
    private SecurityPinValidationFailure securityPinValidationFailure = null;

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public boolean hasError_code() {
        return error_code != null;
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

    public SecurityPinValidationFailure getSecurityPinValidationFailure() {
        return securityPinValidationFailure;
    }

    public void setSecurityPinValidationFailure(SecurityPinValidationFailure securityPinValidationFailure) {
        this.securityPinValidationFailure = securityPinValidationFailure;
    }

    public boolean hasSecurityPinValidationFailure() {
        return securityPinValidationFailure != null;
    }
}
