/*
 * Has no state; its one method returns null on every call.
 */
package domain.backend.mbb.v1.models.servicetechnikonline.servicetechnikonlinesync;

/**
 * Model: ServiceTechnikOnlineRequest
 */
public class ServiceTechnikOnlineRequest {

    public String getXSDschemaName() {
        return null;
    }
}
