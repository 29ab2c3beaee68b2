/*
 * Wraps one optional RetrieveVTANResponseType payload, whose three string fields are each
 * optional. The wrapper starts null, and the has-method guards the getter.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.retrievevtanresponse.RetrieveVTANResponseType;

/**
 * Model: RetrieveVTANResponse
 */
public class RetrieveVTANResponse {

    private RetrieveVTANResponseType retrieveVTANResponse = null;

    public RetrieveVTANResponseType getRetrieveVTANResponse() {
        return retrieveVTANResponse;
    }

    public void setRetrieveVTANResponse(RetrieveVTANResponseType retrieveVTANResponse) {
        this.retrieveVTANResponse = retrieveVTANResponse;
    }

    public boolean hasRetrieveVTANResponse() {
        return retrieveVTANResponse != null;
    }

    /**
     * Returns a constant element name, set or not.
     */
    public String getXSDschemaName() {
        return "retrieveVTANResponse";
    }
}
