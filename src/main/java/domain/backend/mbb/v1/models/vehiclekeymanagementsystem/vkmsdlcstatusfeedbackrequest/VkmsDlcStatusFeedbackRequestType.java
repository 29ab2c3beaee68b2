/*
 * Carries status feedback: an ECU capability, an ECU count, a return code with its class, a
 * challenge string and the shared common block. Every field is optional. The count and the
 * return-code class are boxed Long behind primitive-long accessors, so those two getters throw
 * NullPointerException when read before they are set. The object fields are stored by reference.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonType;

/**
 * Model: VkmsDlcStatusFeedbackRequestType
 */
public class VkmsDlcStatusFeedbackRequestType {

    private EcuCapabilityType ecuCapability = null;
    private Long ecuCount = null;
    private String ecuReturnCode = null;
    private Long ecuReturnCodeClass = null;
    private String fazitChallenge = null;
    private VkmsCommonType vkmsCommon = null;

    public EcuCapabilityType getEcuCapability() {
        return ecuCapability;
    }

    public void setEcuCapability(EcuCapabilityType ecuCapability) {
        this.ecuCapability = ecuCapability;
    }

    public boolean hasEcuCapability() {
        return ecuCapability != null;
    }

    /**
     * Unboxes the stored Long. Calling this while unset throws NullPointerException, so check
     * hasEcuCount first. No range check is made, so negative counts are kept as given.
     */
    public long getEcuCount() {
        return ecuCount;
    }

    public void setEcuCount(long ecuCount) {
        this.ecuCount = ecuCount;
    }

    public boolean hasEcuCount() {
        return ecuCount != null;
    }

    public String getEcuReturnCode() {
        return ecuReturnCode;
    }

    public void setEcuReturnCode(String ecuReturnCode) {
        this.ecuReturnCode = ecuReturnCode;
    }

    public boolean hasEcuReturnCode() {
        return ecuReturnCode != null;
    }

    /**
     * Has the same unboxing rule as getEcuCount: guard it with hasEcuReturnCodeClass.
     */
    public long getEcuReturnCodeClass() {
        return ecuReturnCodeClass;
    }

    public void setEcuReturnCodeClass(long ecuReturnCodeClass) {
        this.ecuReturnCodeClass = ecuReturnCodeClass;
    }

    public boolean hasEcuReturnCodeClass() {
        return ecuReturnCodeClass != null;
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

    public void setVkmsCommon(VkmsCommonType vkmsCommon) {
        this.vkmsCommon = vkmsCommon;
    }

    public boolean hasVkmsCommon() {
        return vkmsCommon != null;
    }
}
