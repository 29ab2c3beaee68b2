/*
 * Envelope with no fields whose getXSDschemaName returns null, so callers reading the schema name
 * must handle null.
 */
package domain.backend.mbb.v1.models.remotelockunlockzvlight.remotedoorunlockzvlightsync;

/**
 * Model: ErrorRemoteDoorActionRequest
 */
public class ErrorRemoteDoorActionRequest {

    public String getXSDschemaName() {
        return null;
    }
}
