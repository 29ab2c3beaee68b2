/*
 * Wraps one optional RemoteDataExchangeResultRequestType payload, whose two string fields are each
 * optional on their own. The wrapper field starts null, and the has-method guards the getter. The
 * class also exposes a fixed schema element name.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresultrequest.RemoteDataExchangeResultRequestType;

/**
 * Model: RemoteDataExchangeResultRequest
 */
public class RemoteDataExchangeResultRequest {

    private RemoteDataExchangeResultRequestType remoteDataExchangeResultRequest = null;

    public RemoteDataExchangeResultRequestType getRemoteDataExchangeResultRequest() {
        return remoteDataExchangeResultRequest;
    }

    public void setRemoteDataExchangeResultRequest(RemoteDataExchangeResultRequestType remoteDataExchangeResultRequest) {
        this.remoteDataExchangeResultRequest = remoteDataExchangeResultRequest;
    }

    public boolean hasRemoteDataExchangeResultRequest() {
        return remoteDataExchangeResultRequest != null;
    }

    /**
     * Returns the constant independent of the payload field.
     */
    public String getXSDschemaName() {
        return "remoteDataExchangeResultRequest";
    }
}
