/*
 * Envelope holding one door and window status request body, null until set. getXSDschemaName
 * returns the fixed text remoteDoorAndWindowStatusRequestType whether or not the body is present,
 * so check hasRemoteDoorAndWindowStatusRequestType before reading the body.
 */
package domain.backend.mbb.v1.models.remotelockunlockzvlight.remotedoorunlockzvlightsync;

import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.RemoteDoorAndWindowStatusRequestType;

/**
 * Model: RemoteDoorAndWindowStatusRequest
 */
public class RemoteDoorAndWindowStatusRequest {

    private RemoteDoorAndWindowStatusRequestType remoteDoorAndWindowStatusRequestType = null;

    public RemoteDoorAndWindowStatusRequestType getRemoteDoorAndWindowStatusRequestType() {
        return remoteDoorAndWindowStatusRequestType;
    }

    public void setRemoteDoorAndWindowStatusRequestType(RemoteDoorAndWindowStatusRequestType remoteDoorAndWindowStatusRequestType) {
        this.remoteDoorAndWindowStatusRequestType = remoteDoorAndWindowStatusRequestType;
    }

    public boolean hasRemoteDoorAndWindowStatusRequestType() {
        return remoteDoorAndWindowStatusRequestType != null;
    }

    public String getXSDschemaName() {
        return "remoteDoorAndWindowStatusRequestType";
    }
}
