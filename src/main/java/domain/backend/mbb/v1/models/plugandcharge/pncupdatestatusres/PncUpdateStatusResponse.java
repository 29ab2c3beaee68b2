/*
 * Wraps the reply body as the outer response and names it with a fixed string. The body may be
 * null, which hasPncUpdateStatusRes reports.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusres;

/**
 * Model: PncUpdateStatusResponse
 */
public class PncUpdateStatusResponse {

    private PncUpdateStatusResType pncUpdateStatusRes = null;

    public PncUpdateStatusResType getPncUpdateStatusRes() {
        return pncUpdateStatusRes;
    }

    public void setPncUpdateStatusRes(PncUpdateStatusResType pncUpdateStatusRes) {
        this.pncUpdateStatusRes = pncUpdateStatusRes;
    }

    public boolean hasPncUpdateStatusRes() {
        return pncUpdateStatusRes != null;
    }

    /**
     * This value is constant regardless of the body content.
     */
    public String getXSDschemaName() {
        return "pncUpdateStatusRes";
    }
}
