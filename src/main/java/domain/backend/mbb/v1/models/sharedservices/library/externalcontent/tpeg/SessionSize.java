/*
 * Pairs a long amount with a unit string. The unit is free text and is never checked against the
 * amount.
 */
package domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg;

/**
 * Model: SessionSize
 */
public class SessionSize {

    private Long primitiveTypeValue = null;
    private String unit = null;

    /**
     * Unboxes the Long and throws NullPointerException when hasPrimitiveTypeValue is false.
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean hasUnit() {
        return unit != null;
    }
}
