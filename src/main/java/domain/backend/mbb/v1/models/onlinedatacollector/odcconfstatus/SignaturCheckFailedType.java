/*
 * Wraps the reason for a failed signature check as a string; it serves as the reason field of
 * SignatureCheckFailedType.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

/**
 * Enumeration: SignaturCheckFailedType
 */
public class SignaturCheckFailedType {

    private final String value;

    private SignaturCheckFailedType(String value) {
        this.value = value;
    }

    public static SignaturCheckFailedType fromString(String value) {
        return new SignaturCheckFailedType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
