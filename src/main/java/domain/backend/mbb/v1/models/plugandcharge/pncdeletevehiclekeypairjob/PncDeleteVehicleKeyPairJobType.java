/*
 * Holds an action id, two raw lists and a session counter. Every field starts null, and each has
 * method reports only whether that field was ever assigned, not whether it holds useful content.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob;

import java.util.List;

/**
 * Model: PncDeleteVehicleKeyPairJobType
 */
public class PncDeleteVehicleKeyPairJobType {

    private ActionIdType actionId = null;
    /**
     * Raw List with no element type. The setter keeps the caller's reference and the getter
     * returns it, so changes made through either side show up in this object.
     */
    private List ocspResponse = null;
    private List ocspSignerCert = null;
    private Long sessionCounterMbb = null;

    public ActionIdType getActionId() {
        return actionId;
    }

    public void setActionId(ActionIdType actionId) {
        this.actionId = actionId;
    }

    public boolean hasActionId() {
        return actionId != null;
    }

    public List getOcspResponse() {
        return ocspResponse;
    }

    public void setOcspResponse(List ocspResponse) {
        this.ocspResponse = ocspResponse;
    }

    public boolean hasOcspResponse() {
        return ocspResponse != null;
    }

    public List getOcspSignerCert() {
        return ocspSignerCert;
    }

    public void setOcspSignerCert(List ocspSignerCert) {
        this.ocspSignerCert = ocspSignerCert;
    }

    public boolean hasOcspSignerCert() {
        return ocspSignerCert != null;
    }

    /**
     * Unboxing a null Long throws NullPointerException, so call hasSessionCounterMbb first.
     */
    public long getSessionCounterMbb() {
        return sessionCounterMbb;
    }

    public void setSessionCounterMbb(long sessionCounterMbb) {
        this.sessionCounterMbb = sessionCounterMbb;
    }

    public boolean hasSessionCounterMbb() {
        return sessionCounterMbb != null;
    }
}
