/*
 * Holds an odometer reading as the string primitiveTypeValue together with an optional UnitType.
 * The reading stays as text, so no numeric parsing or range check happens here.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest;

/**
 * Model: OdometerType
 */
public class OdometerType {

    private String primitiveTypeValue = null;
    private UnitType unit = null;

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    public UnitType getUnit() {
        return unit;
    }

    public void setUnit(UnitType unit) {
        this.unit = unit;
    }

    public boolean hasUnit() {
        return unit != null;
    }
}
