/*
 * Wraps one PushVetoRepairAdviceResponseType as the top-level veto confirmation payload.
 * getXSDschemaName returns an element name matching the field name.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadviceresponse;

/**
 * Model: PushVetoAdviceResponse
 */
public class PushVetoAdviceResponse {

    private PushVetoRepairAdviceResponseType vetoConfirmation = null;

    public PushVetoRepairAdviceResponseType getVetoConfirmation() {
        return vetoConfirmation;
    }

    public void setVetoConfirmation(PushVetoRepairAdviceResponseType vetoConfirmation) {
        this.vetoConfirmation = vetoConfirmation;
    }

    public boolean hasVetoConfirmation() {
        return vetoConfirmation != null;
    }

    public String getXSDschemaName() {
        return "vetoConfirmation";
    }
}
