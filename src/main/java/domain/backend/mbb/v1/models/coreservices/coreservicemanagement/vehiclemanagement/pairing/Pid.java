/*
 * Pairs a string value with an optional UserProxy; either may be null independently of the other.
 * PairingType holds one of these as its pid field.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing;

/**
 * Model: Pid
 */
public class Pid {

    private String primitiveTypeValue = null;
    /**
     * Reached through getPType and setPType, whose capitalised names differ from the field's
     * spelling.
     */
    private UserProxy pType = null;

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    public UserProxy getPType() {
        return pType;
    }

    public void setPType(UserProxy pType) {
        this.pType = pType;
    }

    public boolean hasPType() {
        return pType != null;
    }
}
