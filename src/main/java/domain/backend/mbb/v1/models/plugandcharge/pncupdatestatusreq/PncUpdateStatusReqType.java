/*
 * Groups the parts of a status update into one object: contract, root certificate container,
 * status and vehicle certificate sections, each built separately and attached by reference, plus a
 * numeric session counter. Any section may stay null, so readers check the has-method before
 * walking into it.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

/**
 * Model: PncUpdateStatusReqType
 */
public class PncUpdateStatusReqType {

    private PncContractInfoType pncContractInfo = null;
    private PncRootCertContainerInfoType pncRootCertContainerInfo = null;
    private PncStatusInfoType pncStatusInfo = null;
    private PncVehicleCertInfoType pncVehicleCertInfo = null;
    /**
     * A Long wrapper, so an unset counter can be told from a counter of 0.
     */
    private Long sessionCounterPncEcu = null;

    public PncContractInfoType getPncContractInfo() {
        return pncContractInfo;
    }

    /**
     * Stores the reference as given, so later changes to that section object show up in this
     * request.
     */
    public void setPncContractInfo(PncContractInfoType pncContractInfo) {
        this.pncContractInfo = pncContractInfo;
    }

    public boolean hasPncContractInfo() {
        return pncContractInfo != null;
    }

    public PncRootCertContainerInfoType getPncRootCertContainerInfo() {
        return pncRootCertContainerInfo;
    }

    public void setPncRootCertContainerInfo(PncRootCertContainerInfoType pncRootCertContainerInfo) {
        this.pncRootCertContainerInfo = pncRootCertContainerInfo;
    }

    public boolean hasPncRootCertContainerInfo() {
        return pncRootCertContainerInfo != null;
    }

    public PncStatusInfoType getPncStatusInfo() {
        return pncStatusInfo;
    }

    public void setPncStatusInfo(PncStatusInfoType pncStatusInfo) {
        this.pncStatusInfo = pncStatusInfo;
    }

    public boolean hasPncStatusInfo() {
        return pncStatusInfo != null;
    }

    public PncVehicleCertInfoType getPncVehicleCertInfo() {
        return pncVehicleCertInfo;
    }

    public void setPncVehicleCertInfo(PncVehicleCertInfoType pncVehicleCertInfo) {
        this.pncVehicleCertInfo = pncVehicleCertInfo;
    }

    public boolean hasPncVehicleCertInfo() {
        return pncVehicleCertInfo != null;
    }

    /**
     * Unboxes the counter, so it throws NullPointerException unless setSessionCounterPncEcu was
     * called first; check hasSessionCounterPncEcu.
     */
    public long getSessionCounterPncEcu() {
        return sessionCounterPncEcu;
    }

    public void setSessionCounterPncEcu(long sessionCounterPncEcu) {
        this.sessionCounterPncEcu = sessionCounterPncEcu;
    }

    public boolean hasSessionCounterPncEcu() {
        return sessionCounterPncEcu != null;
    }
}
