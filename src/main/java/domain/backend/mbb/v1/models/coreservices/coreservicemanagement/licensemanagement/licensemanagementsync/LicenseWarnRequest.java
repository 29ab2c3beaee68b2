/*
 * A payload-free request; getXSDschemaName returns null, naming no schema element.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

/**
 * Model: LicenseWarnRequest
 */
public class LicenseWarnRequest {

    public String getXSDschemaName() {
        return null;
    }
}
