/*
 * Wraps one PncReportUnknownRootCertReqType payload, initially null. It pairs it with a constant
 * schema element name.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertreq;

/**
 * Model: PncReportUnknownRootCertRequest
 */
public class PncReportUnknownRootCertRequest {

    private PncReportUnknownRootCertReqType pncReportUnknownRootCertReq = null;

    public PncReportUnknownRootCertReqType getPncReportUnknownRootCertReq() {
        return pncReportUnknownRootCertReq;
    }

    public void setPncReportUnknownRootCertReq(PncReportUnknownRootCertReqType pncReportUnknownRootCertReq) {
        this.pncReportUnknownRootCertReq = pncReportUnknownRootCertReq;
    }

    public boolean hasPncReportUnknownRootCertReq() {
        return pncReportUnknownRootCertReq != null;
    }

    public String getXSDschemaName() {
        return "pncReportUnknownRootCertReq";
    }
}
