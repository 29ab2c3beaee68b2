/*
 * Wraps one License. getXSDschemaName returns license even when no License was set, so use
 * hasLicense to tell an empty response apart.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License;

/**
 * Model: LicenseResponse
 */
public class LicenseResponse {

    private License license = null;

    public License getLicense() {
        return license;
    }

    public void setLicense(License license) {
        this.license = license;
    }

    public boolean hasLicense() {
        return license != null;
    }

    public String getXSDschemaName() {
        return "license";
    }
}
