/*
 * Request model with no fields, whose schema name lookup returns null.
 */
package domain.backend.mbb.v1.models.personalization.personalizationsync;

/**
 * Model: SubscribeRequest
 */
public class SubscribeRequest {

    public String getXSDschemaName() {
        return null;
    }
}
