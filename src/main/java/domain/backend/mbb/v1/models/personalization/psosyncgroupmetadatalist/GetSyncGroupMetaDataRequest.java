/*
 * Request model with no fields, whose schema name lookup returns null.
 */
package domain.backend.mbb.v1.models.personalization.psosyncgroupmetadatalist;

/**
 * Model: GetSyncGroupMetaDataRequest
 */
public class GetSyncGroupMetaDataRequest {

    public String getXSDschemaName() {
        return null;
    }
}
