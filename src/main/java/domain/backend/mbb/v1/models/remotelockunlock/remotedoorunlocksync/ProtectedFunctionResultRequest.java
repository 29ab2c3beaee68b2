/*
 * Envelope whose single body sits in a field named lockResult; getXSDschemaName returns lockResult
 * as the element name, independent of whether the body is set.
 */
package domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync;

import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestType;

/**
 * Model: ProtectedFunctionResultRequest
 */
public class ProtectedFunctionResultRequest {

    private ProtectedFunctionResultRequestType lockResult = null;

    public ProtectedFunctionResultRequestType getLockResult() {
        return lockResult;
    }

    public void setLockResult(ProtectedFunctionResultRequestType lockResult) {
        this.lockResult = lockResult;
    }

    public boolean hasLockResult() {
        return lockResult != null;
    }

    public String getXSDschemaName() {
        return "lockResult";
    }
}
