/*
 * Holds a key-management registration request: a numeric activation reason, a CSR container string
 * and an ECU capability. Each starts as null. This EcuCapabilityType is the one imported from
 * vkmscommontypes, a different class from the registerandpairingtype one of the same name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType;

/**
 * Model: RegisterAndPairingVkmsType
 */
public class RegisterAndPairingVkmsType {

    private Long activationReason = null;
    private String cSRContainer = null;
    private EcuCapabilityType ecuCapability = null;

    /**
     * Unboxes the Long, so this throws NullPointerException until setActivationReason has run;
     * guard with hasActivationReason.
     */
    public long getActivationReason() {
        return activationReason;
    }

    /**
     * The primitive parameter means the value can be set but never cleared back to null.
     */
    public void setActivationReason(long activationReason) {
        this.activationReason = activationReason;
    }

    public boolean hasActivationReason() {
        return activationReason != null;
    }

    public String getCSRContainer() {
        return cSRContainer;
    }

    public void setCSRContainer(String cSRContainer) {
        this.cSRContainer = cSRContainer;
    }

    public boolean hasCSRContainer() {
        return cSRContainer != null;
    }

    public EcuCapabilityType getEcuCapability() {
        return ecuCapability;
    }

    public void setEcuCapability(EcuCapabilityType ecuCapability) {
        this.ecuCapability = ecuCapability;
    }

    public boolean hasEcuCapability() {
        return ecuCapability != null;
    }
}
