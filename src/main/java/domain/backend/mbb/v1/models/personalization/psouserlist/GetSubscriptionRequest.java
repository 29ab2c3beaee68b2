/*
 * Request model with no fields, whose schema name lookup returns null.
 */
package domain.backend.mbb.v1.models.personalization.psouserlist;

/**
 * Model: GetSubscriptionRequest
 */
public class GetSubscriptionRequest {

    public String getXSDschemaName() {
        return null;
    }
}
