/*
 * Extends Timestamp with two optional values: a daylight-saving flag and a numeric UTC offset.
 * Both start as null and are set apart from whatever Timestamp holds.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Model: InstrumentClusterTime
 */
public class InstrumentClusterTime extends Timestamp {

    private Boolean daylightSavingsInEffect = null;
    private Long uTCOffset = null;

    /**
     * Unboxing a null Boolean throws NullPointerException, so check hasDaylightSavingsInEffect
     * first; getUTCOffset has the same rule.
     */
    public boolean getDaylightSavingsInEffect() {
        return daylightSavingsInEffect;
    }

    public void setDaylightSavingsInEffect(boolean daylightSavingsInEffect) {
        this.daylightSavingsInEffect = daylightSavingsInEffect;
    }

    public boolean hasDaylightSavingsInEffect() {
        return daylightSavingsInEffect != null;
    }

    public long getUTCOffset() {
        return uTCOffset;
    }

    public void setUTCOffset(long uTCOffset) {
        this.uTCOffset = uTCOffset;
    }

    public boolean hasUTCOffset() {
        return uTCOffset != null;
    }
}
