/*
 * Records a failed signature check as an optional key ID plus an optional reason wrapper.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

/**
 * Model: SignatureCheckFailedType
 */
public class SignatureCheckFailedType {

    private Long keyId = null;
    private SignaturCheckFailedType reason = null;

    /**
     * Unboxes the Long, so it throws NullPointerException until setKeyId has been called.
     */
    public long getKeyId() {
        return keyId;
    }

    public void setKeyId(long keyId) {
        this.keyId = keyId;
    }

    public boolean hasKeyId() {
        return keyId != null;
    }

    public SignaturCheckFailedType getReason() {
        return reason;
    }

    public void setReason(SignaturCheckFailedType reason) {
        this.reason = reason;
    }

    public boolean hasReason() {
        return reason != null;
    }
}
