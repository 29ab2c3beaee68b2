/*
 * Pairs a name with a value kept as text in primitiveTypeValue; VersionNumberType holds a list of
 * these.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: ValueType
 */
public class ValueType {

    private String primitiveTypeValue = null;
    private String name = null;

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    /**
     * The value is stored as a string whatever its kind, so any conversion is up to the reader.
     */
    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }
}
