/*
 * A payload-free request whose getXSDschemaName returns null, naming no schema element.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

/**
 * Model: LicenseAboutToExpireRequest
 */
public class LicenseAboutToExpireRequest {

    public String getXSDschemaName() {
        return null;
    }
}
