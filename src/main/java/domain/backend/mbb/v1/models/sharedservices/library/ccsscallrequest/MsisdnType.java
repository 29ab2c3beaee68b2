/*
 * Holds one MSISDN value as a string plus a second string naming its type, both optional.
 */
package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

/**
 * Model: MsisdnType
 */
public class MsisdnType {

    /**
     * The number as a plain string; no format or length check is made when it is set.
     */
    private String primitiveTypeValue = null;
    private String msisdnType = null;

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
     * A separate free-form string next to the value; nothing checks it against a fixed set of
     * types.
     */
    public String getMsisdnType() {
        return msisdnType;
    }

    public void setMsisdnType(String msisdnType) {
        this.msisdnType = msisdnType;
    }

    public boolean hasMsisdnType() {
        return msisdnType != null;
    }
}
