/*
 * Request model with no fields; its schema name getter returns null.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync;

/**
 * Model: RepairAdviceRequest
 */
public class RepairAdviceRequest {

    public String getXSDschemaName() {
        return null;
    }
}
