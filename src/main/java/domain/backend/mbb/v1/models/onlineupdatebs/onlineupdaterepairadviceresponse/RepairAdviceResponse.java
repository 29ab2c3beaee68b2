/*
 * Outer repair advice response wrapping one RepairAdviceResponseType.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse;

/**
 * Model: RepairAdviceResponse
 */
public class RepairAdviceResponse {

    private RepairAdviceResponseType repairAdvice = null;

    public RepairAdviceResponseType getRepairAdvice() {
        return repairAdvice;
    }

    public void setRepairAdvice(RepairAdviceResponseType repairAdvice) {
        this.repairAdvice = repairAdvice;
    }

    public boolean hasRepairAdvice() {
        return repairAdvice != null;
    }

    /**
     * Returns the constant "repairAdvice", matching the field name, even when repairAdvice is
     * null.
     */
    public String getXSDschemaName() {
        return "repairAdvice";
    }
}
