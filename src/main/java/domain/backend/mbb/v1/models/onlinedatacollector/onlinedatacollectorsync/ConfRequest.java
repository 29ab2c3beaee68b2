/*
 * Empty envelope whose schema name method always returns null.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.onlinedatacollectorsync;

/**
 * Model: ConfRequest
 */
public class ConfRequest {

    public String getXSDschemaName() {
        return null;
    }
}
