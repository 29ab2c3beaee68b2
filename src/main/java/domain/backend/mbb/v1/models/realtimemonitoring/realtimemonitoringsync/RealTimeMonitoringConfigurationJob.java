/*
 * Wraps one configuration job body, which holds an optional service id, as the outer object. The
 * body is stored by reference and may stay null.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobType;

/**
 * Model: RealTimeMonitoringConfigurationJob
 */
public class RealTimeMonitoringConfigurationJob {

    private RealTimeMonitoringConfigurationJobType realTimeMonitoringConfigurationJob = null;

    public RealTimeMonitoringConfigurationJobType getRealTimeMonitoringConfigurationJob() {
        return realTimeMonitoringConfigurationJob;
    }

    /**
     * Passing null clears the body, after which hasRealTimeMonitoringConfigurationJob returns
     * false.
     */
    public void setRealTimeMonitoringConfigurationJob(RealTimeMonitoringConfigurationJobType realTimeMonitoringConfigurationJob) {
        this.realTimeMonitoringConfigurationJob = realTimeMonitoringConfigurationJob;
    }

    public boolean hasRealTimeMonitoringConfigurationJob() {
        return realTimeMonitoringConfigurationJob != null;
    }
}
