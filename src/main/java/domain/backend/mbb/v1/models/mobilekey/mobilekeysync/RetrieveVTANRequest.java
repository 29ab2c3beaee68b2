/*
 * Wraps one optional RetrieveVTANRequestType payload holding a single optional string. The field
 * starts null, and hasRetrieveVTANRequest reports whether the getter returns non-null.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.retrievevtanrequest.RetrieveVTANRequestType;

/**
 * Model: RetrieveVTANRequest
 */
public class RetrieveVTANRequest {

    private RetrieveVTANRequestType retrieveVTANRequest = null;

    public RetrieveVTANRequestType getRetrieveVTANRequest() {
        return retrieveVTANRequest;
    }

    public void setRetrieveVTANRequest(RetrieveVTANRequestType retrieveVTANRequest) {
        this.retrieveVTANRequest = retrieveVTANRequest;
    }

    public boolean hasRetrieveVTANRequest() {
        return retrieveVTANRequest != null;
    }

    /**
     * Returns a constant element name, even while the payload is null.
     */
    public String getXSDschemaName() {
        return "retrieveVTANRequest";
    }
}
