/*
 * Pairs a string value with a logicalBlockIndex, both optional. The index is kept as a string, so
 * it is neither parsed nor range-checked here; a caller needing a number must convert it and
 * handle malformed text.
 */
package domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration;

/**
 * Model: OwnIdentValueType
 */
public class OwnIdentValueType {

    private String primitiveTypeValue = null;
    private String logicalBlockIndex = null;

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    public String getLogicalBlockIndex() {
        return logicalBlockIndex;
    }

    public void setLogicalBlockIndex(String logicalBlockIndex) {
        this.logicalBlockIndex = logicalBlockIndex;
    }

    public boolean hasLogicalBlockIndex() {
        return logicalBlockIndex != null;
    }
}
