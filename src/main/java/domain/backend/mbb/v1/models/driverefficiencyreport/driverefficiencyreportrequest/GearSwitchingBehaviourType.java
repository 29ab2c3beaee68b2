/*
 * Records three optional durations, for correct, higher and lower gear; each is a boxed Long that
 * stays null until its setter runs, with a has method to test it.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

/**
 * Model: GearSwitchingBehaviourType
 */
public class GearSwitchingBehaviourType {

    private Long correctGearTime = null;
    private Long higherGearTime = null;
    private Long lowerGearTime = null;

    /**
     * Unboxes the field, so it throws NullPointerException if setCorrectGearTime was never called;
     * the other two getters behave the same.
     */
    public long getCorrectGearTime() {
        return correctGearTime;
    }

    public void setCorrectGearTime(long correctGearTime) {
        this.correctGearTime = correctGearTime;
    }

    public boolean hasCorrectGearTime() {
        return correctGearTime != null;
    }

    public long getHigherGearTime() {
        return higherGearTime;
    }

    public void setHigherGearTime(long higherGearTime) {
        this.higherGearTime = higherGearTime;
    }

    public boolean hasHigherGearTime() {
        return higherGearTime != null;
    }

    public long getLowerGearTime() {
        return lowerGearTime;
    }

    public void setLowerGearTime(long lowerGearTime) {
        this.lowerGearTime = lowerGearTime;
    }

    public boolean hasLowerGearTime() {
        return lowerGearTime != null;
    }
}
