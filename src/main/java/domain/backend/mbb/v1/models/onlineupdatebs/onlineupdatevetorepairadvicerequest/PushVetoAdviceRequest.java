/*
 * Wraps one PushVetoAdviceRequestType as the top-level veto repair advice request.
 * getXSDschemaName returns an element name matching the field name.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest;

/**
 * Model: PushVetoAdviceRequest
 */
public class PushVetoAdviceRequest {

    private PushVetoAdviceRequestType vetoRepairAdvice = null;

    public PushVetoAdviceRequestType getVetoRepairAdvice() {
        return vetoRepairAdvice;
    }

    public void setVetoRepairAdvice(PushVetoAdviceRequestType vetoRepairAdvice) {
        this.vetoRepairAdvice = vetoRepairAdvice;
    }

    public boolean hasVetoRepairAdvice() {
        return vetoRepairAdvice != null;
    }

    public String getXSDschemaName() {
        return "vetoRepairAdvice";
    }
}
