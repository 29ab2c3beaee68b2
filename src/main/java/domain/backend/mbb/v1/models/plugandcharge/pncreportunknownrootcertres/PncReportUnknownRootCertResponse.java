/*
 * Wraps one PncReportUnknownRootCertResType payload, which starts null. It also exposes a fixed
 * schema element name for it.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertres;

/**
 * Model: PncReportUnknownRootCertResponse
 */
public class PncReportUnknownRootCertResponse {

    private PncReportUnknownRootCertResType pncReportUnknownRootCertRes = null;

    public PncReportUnknownRootCertResType getPncReportUnknownRootCertRes() {
        return pncReportUnknownRootCertRes;
    }

    public void setPncReportUnknownRootCertRes(PncReportUnknownRootCertResType pncReportUnknownRootCertRes) {
        this.pncReportUnknownRootCertRes = pncReportUnknownRootCertRes;
    }

    public boolean hasPncReportUnknownRootCertRes() {
        return pncReportUnknownRootCertRes != null;
    }

    public String getXSDschemaName() {
        return "pncReportUnknownRootCertRes";
    }
}
