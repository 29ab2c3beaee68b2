/*
 * Get request with no payload fields; getXSDschemaName returns null rather than a schema name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: InstalledBaseGetRequest
 */
public class InstalledBaseGetRequest {

    public String getXSDschemaName() {
        return null;
    }
}
