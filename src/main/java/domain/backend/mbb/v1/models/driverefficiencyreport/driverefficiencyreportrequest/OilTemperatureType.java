/*
 * Holds one interval label and a list of IntervalIntType entries under engineRPM;
 * ConnectedVanScoringType keeps a list of these objects.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

import java.util.List;

/**
 * Model: OilTemperatureType
 */
public class OilTemperatureType {

    private String interval = null;
    private List<IntervalIntType> engineRPM = null;

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public boolean hasInterval() {
        return interval != null;
    }

    /**
     * Returns the stored list, not a copy, and null when nothing was set.
     */
    public List<IntervalIntType> getEngineRPM() {
        return engineRPM;
    }

    public void setEngineRPM(List<IntervalIntType> engineRPM) {
        this.engineRPM = engineRPM;
    }

    public boolean hasEngineRPM() {
        return engineRPM != null;
    }
}
