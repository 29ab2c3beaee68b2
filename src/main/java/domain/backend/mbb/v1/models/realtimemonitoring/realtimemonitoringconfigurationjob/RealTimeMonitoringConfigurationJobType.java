/*
 * Carries one optional string id for a configuration service. It is null until set, and
 * hasConfigurationServiceID reports whether it was given.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob;

/**
 * Model: RealTimeMonitoringConfigurationJobType
 */
public class RealTimeMonitoringConfigurationJobType {

    private String configurationServiceID = null;

    public String getConfigurationServiceID() {
        return configurationServiceID;
    }

    public void setConfigurationServiceID(String configurationServiceID) {
        this.configurationServiceID = configurationServiceID;
    }

    public boolean hasConfigurationServiceID() {
        return configurationServiceID != null;
    }
}
