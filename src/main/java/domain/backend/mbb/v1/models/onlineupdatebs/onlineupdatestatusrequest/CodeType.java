/*
 * Holds one code string in primitiveTypeValue with an optional fatal flag. The flag is a nullable
 * Boolean, so "not given" stays distinct from false.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest;

/**
 * Model: CodeType
 */
public class CodeType {

    private String primitiveTypeValue = null;
    private Boolean fatal = null;

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    /**
     * Unboxes the stored Boolean; call hasFatal first, because an unset flag throws
     * NullPointerException here.
     */
    public boolean getFatal() {
        return fatal;
    }

    public void setFatal(boolean fatal) {
        this.fatal = fatal;
    }

    public boolean hasFatal() {
        return fatal != null;
    }
}
