/*
 * Wraps one optional RemoteDataExchangeJobType payload, which holds a single optional string. The
 * field starts null, and the has-method tells whether the getter returns non-null.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob.RemoteDataExchangeJobType;

/**
 * Model: RemoteDataExchangeJob
 */
public class RemoteDataExchangeJob {

    private RemoteDataExchangeJobType remoteDataExchange = null;

    public RemoteDataExchangeJobType getRemoteDataExchange() {
        return remoteDataExchange;
    }

    public void setRemoteDataExchange(RemoteDataExchangeJobType remoteDataExchange) {
        this.remoteDataExchange = remoteDataExchange;
    }

    public boolean hasRemoteDataExchange() {
        return remoteDataExchange != null;
    }
}
