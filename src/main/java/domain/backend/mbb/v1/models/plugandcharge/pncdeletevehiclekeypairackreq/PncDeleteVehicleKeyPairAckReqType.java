/*
 * Holds a response code and a session counter as two independent fields. Both start null, and each
 * has method reports whether that field's setter has run.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackreq;

import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;

/**
 * Model: PncDeleteVehicleKeyPairAckReqType
 */
public class PncDeleteVehicleKeyPairAckReqType {

    private ResponseCodeType responseCode = null;
    private Long sessionCounterMbb = null;

    public ResponseCodeType getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(ResponseCodeType responseCode) {
        this.responseCode = responseCode;
    }

    public boolean hasResponseCode() {
        return responseCode != null;
    }

    /**
     * Unboxes the stored Long, so this throws NullPointerException unless setSessionCounterMbb ran
     * first. Check hasSessionCounterMbb before calling.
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
