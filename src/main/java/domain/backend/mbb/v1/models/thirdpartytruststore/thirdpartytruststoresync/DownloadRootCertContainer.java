/*
 * Carries no data, and its schema-name lookup always returns null.
 */
package domain.backend.mbb.v1.models.thirdpartytruststore.thirdpartytruststoresync;

/**
 * Model: DownloadRootCertContainer
 */
public class DownloadRootCertContainer {

    public String getXSDschemaName() {
        return null;
    }
}
