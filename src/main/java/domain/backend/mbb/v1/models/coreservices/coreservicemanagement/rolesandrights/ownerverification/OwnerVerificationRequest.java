/*
 * Wraps one OwnerVerificationType and supplies its schema element name; the inner object starts
 * null and hasOwnerVerification tells whether it was set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification;

/**
 * Model: OwnerVerificationRequest
 */
public class OwnerVerificationRequest {

    private OwnerVerificationType ownerVerification = null;

    public OwnerVerificationType getOwnerVerification() {
        return ownerVerification;
    }

    public void setOwnerVerification(OwnerVerificationType ownerVerification) {
        this.ownerVerification = ownerVerification;
    }

    public boolean hasOwnerVerification() {
        return ownerVerification != null;
    }

    /**
     * Returns the same name whether or not the inner object is present.
     */
    public String getXSDschemaName() {
        return "ownerVerification";
    }
}
