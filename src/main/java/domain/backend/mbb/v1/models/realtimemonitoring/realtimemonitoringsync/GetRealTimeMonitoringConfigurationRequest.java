/*
 * Has no fields, and getXSDschemaName returns null, so this request names no schema.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync;

/**
 * Model: GetRealTimeMonitoringConfigurationRequest
 */
public class GetRealTimeMonitoringConfigurationRequest {

    public String getXSDschemaName() {
        return null;
    }
}
