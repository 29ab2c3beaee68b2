/*
 * Outer request for resources, wrapping the DownloadResourcesRequestType that carries the
 * requested modules.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesrequest;

/**
 * Model: DownloadResourcesRequest
 */
public class DownloadResourcesRequest {

    private DownloadResourcesRequestType resourceRequest = null;

    public DownloadResourcesRequestType getResourceRequest() {
        return resourceRequest;
    }

    public void setResourceRequest(DownloadResourcesRequestType resourceRequest) {
        this.resourceRequest = resourceRequest;
    }

    public boolean hasResourceRequest() {
        return resourceRequest != null;
    }

    /**
     * Always returns "resourceRequest", matching the wrapped field's name, whether or not that
     * field is set.
     */
    public String getXSDschemaName() {
        return "resourceRequest";
    }
}
