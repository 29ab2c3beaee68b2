/*
 * Pairs a Trueness value with a numeric precision, both optional.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Model: AggregatedConfidence
 */
public class AggregatedConfidence {

    private Trueness trueness = null;
    private Long precision = null;

    public Trueness getTrueness() {
        return trueness;
    }

    public void setTrueness(Trueness trueness) {
        this.trueness = trueness;
    }

    public boolean hasTrueness() {
        return trueness != null;
    }

    /**
     * Unboxes the Long, so it throws NullPointerException if setPrecision was never called.
     */
    public long getPrecision() {
        return precision;
    }

    public void setPrecision(long precision) {
        this.precision = precision;
    }

    public boolean hasPrecision() {
        return precision != null;
    }
}
