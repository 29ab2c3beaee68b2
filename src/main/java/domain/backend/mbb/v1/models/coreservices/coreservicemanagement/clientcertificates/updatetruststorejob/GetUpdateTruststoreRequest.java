/*
 * Carries no data, and its schema-name lookup returns null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

/**
 * Model: GetUpdateTruststoreRequest
 */
public class GetUpdateTruststoreRequest {

    public String getXSDschemaName() {
        return null;
    }
}
