/*
 * Wraps a single LocalServiceStateListRequestType payload and pairs it with a fixed schema element
 * name. The payload is null until set, and hasLocalServiceStateListRequest tells an empty wrapper
 * from a filled one.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListRequestType;

/**
 * Model: LocalServiceStateListRequest
 */
public class LocalServiceStateListRequest {

    private LocalServiceStateListRequestType localServiceStateListRequest = null;

    public LocalServiceStateListRequestType getLocalServiceStateListRequest() {
        return localServiceStateListRequest;
    }

    public void setLocalServiceStateListRequest(LocalServiceStateListRequestType localServiceStateListRequest) {
        this.localServiceStateListRequest = localServiceStateListRequest;
    }

    public boolean hasLocalServiceStateListRequest() {
        return localServiceStateListRequest != null;
    }

    /**
     * Returns the same constant whatever the payload holds, even while it is null.
     */
    public String getXSDschemaName() {
        return "localServiceStateListRequest";
    }
}
