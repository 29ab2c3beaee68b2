/*
 * Request model without fields; its schema name is null.
 */
package domain.backend.mbb.v1.models.connectiontest.connectiontestsync;

/**
 * Model: ConnectionTestRequest
 */
public class ConnectionTestRequest {

    public String getXSDschemaName() {
        return null;
    }
}
