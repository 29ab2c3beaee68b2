/*
 * Describes a DLC request as an action string, an ECU capability, a challenge string and the
 * shared common block. All four are optional object references that start as null, with has
 * methods for each. The nested objects are kept by reference, so the same EcuCapabilityType or
 * VkmsCommonType can be shared with other requests.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcrequest;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonType;

/**
 * Model: VkmsDlcRequestType
 */
public class VkmsDlcRequestType {

    private String action = null;
    private EcuCapabilityType ecuCapability = null;
    private String fazitChallenge = null;
    private VkmsCommonType vkmsCommon = null;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Null is the only value that counts as absent. An empty action string still makes this true.
     */
    public boolean hasAction() {
        return action != null;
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

    public String getFazitChallenge() {
        return fazitChallenge;
    }

    public void setFazitChallenge(String fazitChallenge) {
        this.fazitChallenge = fazitChallenge;
    }

    public boolean hasFazitChallenge() {
        return fazitChallenge != null;
    }

    public VkmsCommonType getVkmsCommon() {
        return vkmsCommon;
    }

    /**
     * Stores the caller's object itself, so later changes made through that object show up here
     * too.
     */
    public void setVkmsCommon(VkmsCommonType vkmsCommon) {
        this.vkmsCommon = vkmsCommon;
    }

    public boolean hasVkmsCommon() {
        return vkmsCommon != null;
    }
}
