/*
 * Request wrapper holding one RepairResultRequestType, which stays null until setRepairResult is
 * called.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestType;

/**
 * Model: RepairResultRequestV2
 */
public class RepairResultRequestV2 {

    private RepairResultRequestType repairResult = null;

    public RepairResultRequestType getRepairResult() {
        return repairResult;
    }

    public void setRepairResult(RepairResultRequestType repairResult) {
        this.repairResult = repairResult;
    }

    public boolean hasRepairResult() {
        return repairResult != null;
    }

    /**
     * Returns the constant "repairResult", the same text as the field name, whether or not a
     * result is set.
     */
    public String getXSDschemaName() {
        return "repairResult";
    }
}
