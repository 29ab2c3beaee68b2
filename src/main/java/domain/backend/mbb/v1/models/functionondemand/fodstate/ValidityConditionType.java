/*
 * Pairs a numeric type code with a raw list of values; FodFeatureType carries one as its validity
 * condition.
 */
package domain.backend.mbb.v1.models.functionondemand.fodstate;

import java.util.List;

/**
 * Model: ValidityConditionType
 */
public class ValidityConditionType {

    private Long type = null;
    private List primitiveTypeValue = null;

    /**
     * Unboxes the Long field, so calling this before setType throws NullPointerException; test
     * hasType first.
     */
    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public boolean hasType() {
        return type != null;
    }

    public List getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(List primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }
}
