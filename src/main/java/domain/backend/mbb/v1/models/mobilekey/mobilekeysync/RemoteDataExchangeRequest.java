/*
 * Wraps one optional RemoteDataExchangeRequestType payload holding a single optional string. The
 * field starts null, and the has-method reports whether it is set. The class also reports a fixed
 * schema element name.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.remotedataexchangerequest.RemoteDataExchangeRequestType;

/**
 * Model: RemoteDataExchangeRequest
 */
public class RemoteDataExchangeRequest {

    private RemoteDataExchangeRequestType remoteDataExchangeRequest = null;

    public RemoteDataExchangeRequestType getRemoteDataExchangeRequest() {
        return remoteDataExchangeRequest;
    }

    public void setRemoteDataExchangeRequest(RemoteDataExchangeRequestType remoteDataExchangeRequest) {
        this.remoteDataExchangeRequest = remoteDataExchangeRequest;
    }

    public boolean hasRemoteDataExchangeRequest() {
        return remoteDataExchangeRequest != null;
    }

    /**
     * Returns the constant whatever the state of the payload field.
     */
    public String getXSDschemaName() {
        return "remoteDataExchangeRequest";
    }
}
