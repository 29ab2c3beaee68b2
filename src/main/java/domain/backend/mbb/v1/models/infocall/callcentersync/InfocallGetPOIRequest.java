/*
 * Carries no data, and getXSDschemaName returns null.
 */
package domain.backend.mbb.v1.models.infocall.callcentersync;

/**
 * Model: InfocallGetPOIRequest
 */
public class InfocallGetPOIRequest {

    public String getXSDschemaName() {
        return null;
    }
}
