/*
 * Wraps one optional RemoteDataExchangeResponseType payload holding a single optional string. The
 * field starts null, the has-method tells whether it is set, and getXSDschemaName returns a fixed
 * element name.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresponse.RemoteDataExchangeResponseType;

/**
 * Model: RemoteDataExchangeResponse
 */
public class RemoteDataExchangeResponse {

    private RemoteDataExchangeResponseType remoteDataExchangeResponse = null;

    public RemoteDataExchangeResponseType getRemoteDataExchangeResponse() {
        return remoteDataExchangeResponse;
    }

    public void setRemoteDataExchangeResponse(RemoteDataExchangeResponseType remoteDataExchangeResponse) {
        this.remoteDataExchangeResponse = remoteDataExchangeResponse;
    }

    public boolean hasRemoteDataExchangeResponse() {
        return remoteDataExchangeResponse != null;
    }

    /**
     * Returns the constant even before the payload is set.
     */
    public String getXSDschemaName() {
        return "remoteDataExchangeResponse";
    }
}
