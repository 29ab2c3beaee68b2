/*
 * Carries no fields, and getXSDschemaName returns null, not a name.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

/**
 * Model: MobileKeyCountRequest
 */
public class MobileKeyCountRequest {

    public String getXSDschemaName() {
        return null;
    }
}
