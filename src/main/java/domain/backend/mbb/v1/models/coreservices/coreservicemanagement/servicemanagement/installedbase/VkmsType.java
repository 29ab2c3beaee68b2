/*
 * Holds one optional flag, stored as a Boolean so that unset can be told apart from false.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: VkmsType
 */
public class VkmsType {

    private Boolean updateOfAsymmetricKeysOnly = null;

    /**
     * Unboxes the field, so calling this before any set throws NullPointerException; check
     * hasUpdateOfAsymmetricKeysOnly first.
     */
    public boolean getUpdateOfAsymmetricKeysOnly() {
        return updateOfAsymmetricKeysOnly;
    }

    public void setUpdateOfAsymmetricKeysOnly(boolean updateOfAsymmetricKeysOnly) {
        this.updateOfAsymmetricKeysOnly = updateOfAsymmetricKeysOnly;
    }

    public boolean hasUpdateOfAsymmetricKeysOnly() {
        return updateOfAsymmetricKeysOnly != null;
    }
}
