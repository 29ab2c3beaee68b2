/*
 * Wraps a single status update body as the outer request and pairs it with a fixed name string
 * returned by getXSDschemaName.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

/**
 * Model: PncUpdateStatusRequest
 */
public class PncUpdateStatusRequest {

    private PncUpdateStatusReqType pncUpdateStatusReq = null;

    public PncUpdateStatusReqType getPncUpdateStatusReq() {
        return pncUpdateStatusReq;
    }

    public void setPncUpdateStatusReq(PncUpdateStatusReqType pncUpdateStatusReq) {
        this.pncUpdateStatusReq = pncUpdateStatusReq;
    }

    public boolean hasPncUpdateStatusReq() {
        return pncUpdateStatusReq != null;
    }

    /**
     * Returns the same constant on every call, whether or not a body is set.
     */
    public String getXSDschemaName() {
        return "pncUpdateStatusReq";
    }
}
