/*
 * Carries no data; getXSDschemaName returns null instead of a schema name.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalertsync;

/**
 * Model: SpeedLimitErrorRequest
 */
public class SpeedLimitErrorRequest {

    public String getXSDschemaName() {
        return null;
    }
}
