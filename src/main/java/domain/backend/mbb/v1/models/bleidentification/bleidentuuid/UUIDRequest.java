/*
 * Request model with no fields, whose schema name is null.
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentuuid;

/**
 * Model: UUIDRequest
 */
public class UUIDRequest {

    public String getXSDschemaName() {
        return null;
    }
}
