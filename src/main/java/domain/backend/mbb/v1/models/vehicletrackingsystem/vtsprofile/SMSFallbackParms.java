/*
 * Holds two optional durations, one for an encryption key and one for a signature key, each null
 * until set; the getters unbox and throw NullPointerException when unset, so test the has methods
 * first.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

/**
 * Model: SMSFallbackParms
 */
public class SMSFallbackParms {

    private Long encryptionKeyDuration = null;
    private Long signatureKeyDuration = null;

    public long getEncryptionKeyDuration() {
        return encryptionKeyDuration;
    }

    /**
     * Stores the value as given; no unit or range check happens here.
     */
    public void setEncryptionKeyDuration(long encryptionKeyDuration) {
        this.encryptionKeyDuration = encryptionKeyDuration;
    }

    public boolean hasEncryptionKeyDuration() {
        return encryptionKeyDuration != null;
    }

    public long getSignatureKeyDuration() {
        return signatureKeyDuration;
    }

    public void setSignatureKeyDuration(long signatureKeyDuration) {
        this.signatureKeyDuration = signatureKeyDuration;
    }

    public boolean hasSignatureKeyDuration() {
        return signatureKeyDuration != null;
    }
}
