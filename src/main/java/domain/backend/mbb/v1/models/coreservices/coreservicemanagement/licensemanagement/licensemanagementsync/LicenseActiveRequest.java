/*
 * A payload-free request whose getXSDschemaName returns null, naming no schema element.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

/**
 * Model: LicenseActiveRequest
 */
public class LicenseActiveRequest {

    public String getXSDschemaName() {
        return null;
    }
}
