/*
 * Pairs a string interval with two lists of IntervalIntType entries, one for engine RPM and one
 * for velocity. Each field is independent of the others and null until set.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

import java.util.List;

/**
 * Model: AcceleratorPedalPositionType
 */
public class AcceleratorPedalPositionType {

    private String interval = null;
    /**
     * Lists are kept by reference and not copied. The class does not check that the engine RPM and
     * velocity lists have equal length.
     */
    private List<IntervalIntType> engineRPM = null;
    private List<IntervalIntType> velocity = null;

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public boolean hasInterval() {
        return interval != null;
    }

    public List<IntervalIntType> getEngineRPM() {
        return engineRPM;
    }

    public void setEngineRPM(List<IntervalIntType> engineRPM) {
        this.engineRPM = engineRPM;
    }

    public boolean hasEngineRPM() {
        return engineRPM != null;
    }

    public List<IntervalIntType> getVelocity() {
        return velocity;
    }

    public void setVelocity(List<IntervalIntType> velocity) {
        this.velocity = velocity;
    }

    public boolean hasVelocity() {
        return velocity != null;
    }
}
