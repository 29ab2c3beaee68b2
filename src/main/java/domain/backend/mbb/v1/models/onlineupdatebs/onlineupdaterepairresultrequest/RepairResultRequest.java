/*
 * Wraps one RepairResultRequestType as the top-level repair result payload. getXSDschemaName pairs
 * it with a fixed element name, and hasRepairResult tells whether a payload has been set.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest;

/**
 * Model: RepairResultRequest
 */
public class RepairResultRequest {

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

    public String getXSDschemaName() {
        return "repairResult";
    }
}
