/*
 * Envelope with no fields; its schema name lookup always returns null.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.onlinedatacollectorsync;

/**
 * Model: ConfDownloadRequest
 */
public class ConfDownloadRequest {

    public String getXSDschemaName() {
        return null;
    }
}
