/*
 * Pairs a numeric unit code with a numeric amount, both optional Long values.
 */
package domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob;

/**
 * Model: DistanceType
 */
public class DistanceType {

    private Long unit = null;
    private Long value = null;

    /**
     * Unboxes the stored Long, so it throws NullPointerException before setUnit; getValue has the
     * same precondition.
     */
    public long getUnit() {
        return unit;
    }

    public void setUnit(long unit) {
        this.unit = unit;
    }

    public boolean hasUnit() {
        return unit != null;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }
}
