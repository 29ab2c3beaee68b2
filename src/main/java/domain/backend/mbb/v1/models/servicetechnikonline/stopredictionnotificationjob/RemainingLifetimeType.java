/*
 * States a remaining lifetime in up to three forms at once: days, a DistanceType and a percentage.
 * Each form is optional and set on its own.
 */
package domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob;

/**
 * Model: RemainingLifetimeType
 */
public class RemainingLifetimeType {

    private Long days = null;
    private DistanceType distance = null;
    private Long percent = null;

    /**
     * Unboxes the Long, so it throws NullPointerException until setDays is called; getPercent has
     * the same rule.
     */
    public long getDays() {
        return days;
    }

    public void setDays(long days) {
        this.days = days;
    }

    public boolean hasDays() {
        return days != null;
    }

    public DistanceType getDistance() {
        return distance;
    }

    public void setDistance(DistanceType distance) {
        this.distance = distance;
    }

    /**
     * Checks only the reference; the DistanceType it points to may still lack both unit and value.
     */
    public boolean hasDistance() {
        return distance != null;
    }

    public long getPercent() {
        return percent;
    }

    public void setPercent(long percent) {
        this.percent = percent;
    }

    public boolean hasPercent() {
        return percent != null;
    }
}
