/*
 * Wraps the configuration body from another package as the outer response object. The body is
 * attached by reference and may be null, in which case
 * hasGetRealTimeMonitoringConfigurationResponse returns false.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.GetRealTimeMonitoringConfigurationResponseType;

/**
 * Model: GetRealTimeMonitoringConfigurationResponse
 */
public class GetRealTimeMonitoringConfigurationResponse {

    private GetRealTimeMonitoringConfigurationResponseType getRealTimeMonitoringConfigurationResponse = null;

    public GetRealTimeMonitoringConfigurationResponseType getGetRealTimeMonitoringConfigurationResponse() {
        return getRealTimeMonitoringConfigurationResponse;
    }

    public void setGetRealTimeMonitoringConfigurationResponse(GetRealTimeMonitoringConfigurationResponseType getRealTimeMonitoringConfigurationResponse) {
        this.getRealTimeMonitoringConfigurationResponse = getRealTimeMonitoringConfigurationResponse;
    }

    public boolean hasGetRealTimeMonitoringConfigurationResponse() {
        return getRealTimeMonitoringConfigurationResponse != null;
    }

    /**
     * Returns a fixed name string on each call, even when no body is set, so a non-null name does
     * not imply content.
     */
    public String getXSDschemaName() {
        return "getRealTimeMonitoringConfigurationResponse";
    }
}
