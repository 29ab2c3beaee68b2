/*
 * Holds a download hash string and a method string for a Manifest; it has no decrypted hash,
 * unlike ModuleLinkFileHashes, and neither value is format-checked.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse;

/**
 * Model: ManifestFileHashes
 */
public class ManifestFileHashes {

    private String fHDownload = null;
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
