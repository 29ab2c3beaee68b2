/*
 * Carries no fields; asking for its schema name always gives null.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.onlinedatacollectorsync;

/**
 * Model: ConfStatusRequest
 */
public class ConfStatusRequest {

    public String getXSDschemaName() {
        return null;
    }
}
