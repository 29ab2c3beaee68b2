/*
 * Pairs a numeric temperature value with a MeasurementState, both optional.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Model: SITemperature
 */
public class SITemperature {

    private Long primitiveTypeValue = null;
    private MeasurementState state = null;

    /**
     * Unboxes the Long, so it throws NullPointerException unless setPrimitiveTypeValue was called
     * first.
     */
    public long getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(long primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    public MeasurementState getState() {
        return state;
    }

    public void setState(MeasurementState state) {
        this.state = state;
    }

    public boolean hasState() {
        return state != null;
    }
}
