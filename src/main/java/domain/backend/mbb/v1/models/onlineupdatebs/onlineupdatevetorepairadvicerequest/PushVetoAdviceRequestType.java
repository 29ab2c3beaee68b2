/*
 * Pairs a PushRepairAdviceCode with a ModuleList of targetModules for a veto repair advice
 * request. Both start null and are set independently, and the has-methods tell which were
 * supplied. Both objects are stored by reference.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList;

/**
 * Model: PushVetoAdviceRequestType
 */
public class PushVetoAdviceRequestType {

    private PushRepairAdviceCode adviceCode = null;
    private ModuleList targetModules = null;

    public PushRepairAdviceCode getAdviceCode() {
        return adviceCode;
    }

    public void setAdviceCode(PushRepairAdviceCode adviceCode) {
        this.adviceCode = adviceCode;
    }

    public boolean hasAdviceCode() {
        return adviceCode != null;
    }

    public ModuleList getTargetModules() {
        return targetModules;
    }

    public void setTargetModules(ModuleList targetModules) {
        this.targetModules = targetModules;
    }

    public boolean hasTargetModules() {
        return targetModules != null;
    }
}
