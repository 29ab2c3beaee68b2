/*
 * Holds two hash strings for a module resource, one for the downloaded form and one for the
 * decrypted form, with a method string stored beside them. Manifest uses the smaller
 * ManifestFileHashes, which has no decrypted hash. Values are stored as given, with no format
 * checks.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse;

/**
 * Model: ModuleLinkFileHashes
 */
public class ModuleLinkFileHashes {

    private String fHDownload = null;
    private String fHDecrypted = null;
    private String method = null;

    public String getFHDownload() {
        return fHDownload;
    }

    public void setFHDownload(String fHDownload) {
        this.fHDownload = fHDownload;
    }

    public boolean hasFHDownload() {
        return fHDownload != null;
    }

    public String getFHDecrypted() {
        return fHDecrypted;
    }

    public void setFHDecrypted(String fHDecrypted) {
        this.fHDecrypted = fHDecrypted;
    }

    public boolean hasFHDecrypted() {
        return fHDecrypted != null;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public boolean hasMethod() {
        return method != null;
    }
}
