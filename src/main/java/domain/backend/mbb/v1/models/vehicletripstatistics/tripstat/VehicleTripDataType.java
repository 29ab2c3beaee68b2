/*
 * Groups one trip-statistics record: cycle data, long-term and short-term data, a TripDataReason
 * and a Calendar timestamp. All five are references that stay null until set. Unlike the numeric
 * models, the getters return the reference itself, so an unset part reads as null rather than
 * throwing. The setters also accept null, which turns the matching has-method false again.
 */
package domain.backend.mbb.v1.models.vehicletripstatistics.tripstat;

import java.util.Calendar;

/**
 * Model: VehicleTripDataType
 */
public class VehicleTripDataType {

    private CycleData cycleData = null;
    private LongTermData longTermData = null;
    private TripDataReason reason = null;
    private ShortTermData shortTermData = null;
    private Calendar timestamp = null;

    public CycleData getCycleData() {
        return cycleData;
    }

    public void setCycleData(CycleData cycleData) {
        this.cycleData = cycleData;
    }

    public boolean hasCycleData() {
        return cycleData != null;
    }

    public LongTermData getLongTermData() {
        return longTermData;
    }

    public void setLongTermData(LongTermData longTermData) {
        this.longTermData = longTermData;
    }

    public boolean hasLongTermData() {
        return longTermData != null;
    }

    public TripDataReason getReason() {
        return reason;
    }

    public void setReason(TripDataReason reason) {
        this.reason = reason;
    }

    public boolean hasReason() {
        return reason != null;
    }

    public ShortTermData getShortTermData() {
        return shortTermData;
    }

    public void setShortTermData(ShortTermData shortTermData) {
        this.shortTermData = shortTermData;
    }

    public boolean hasShortTermData() {
        return shortTermData != null;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    /**
     * Keeps the caller's Calendar object itself, so later changes to it show through getTimestamp.
     */
    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }
}
