/*
 * Carries no data, and getXSDschemaName returns null, so callers must handle a null name.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync;

/**
 * Model: RepairAdviceRequestV2
 */
public class RepairAdviceRequestV2 {

    public String getXSDschemaName() {
        return null;
    }
}
