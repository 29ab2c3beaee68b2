/*
 * Outer response for a resource download, holding the OnlineUpdateDownloadResponseType, which may
 * be null until set.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse;

/**
 * Model: DownloadResponse
 */
public class DownloadResponse {

    private OnlineUpdateDownloadResponseType downloadResources = null;

    public OnlineUpdateDownloadResponseType getDownloadResources() {
        return downloadResources;
    }

    public void setDownloadResources(OnlineUpdateDownloadResponseType downloadResources) {
        this.downloadResources = downloadResources;
    }

    public boolean hasDownloadResources() {
        return downloadResources != null;
    }

    /**
     * Returns "downloadResources", the wrapped field's name, as a constant whatever the field
     * holds.
     */
    public String getXSDschemaName() {
        return "downloadResources";
    }
}
