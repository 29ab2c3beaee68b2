/*
 * Holds no data, and getXSDschemaName always yields null.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.onlinedatacollectorsync;

/**
 * Model: ConfReqRequest
 */
public class ConfReqRequest {

    public String getXSDschemaName() {
        return null;
    }
}
