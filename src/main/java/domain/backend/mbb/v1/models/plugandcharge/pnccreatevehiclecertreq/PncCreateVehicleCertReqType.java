/*
 * Request body with an authentication code list, an obcSerialNumber string, a rootCertContainerId
 * string, a session counter and a vehicleCertSigningReq list. All five are optional and null until
 * set. The two lists are raw, so their element types are not enforced by the compiler.
 */
package domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertreq;

import java.util.List;

/**
 * Model: PncCreateVehicleCertReqType
 */
public class PncCreateVehicleCertReqType {

    private List authenticationCode = null;
    private String obcSerialNumber = null;
    private String rootCertContainerId = null;
    private Long sessionCounterPncEcu = null;
    private List vehicleCertSigningReq = null;

    /**
     * Returns the caller-supplied list reference unchanged, or null when never set.
     */
    public List getAuthenticationCode() {
        return authenticationCode;
    }

    public void setAuthenticationCode(List authenticationCode) {
        this.authenticationCode = authenticationCode;
    }

    public boolean hasAuthenticationCode() {
        return authenticationCode != null;
    }

    /**
     * Stored as an unvalidated String; no length or format is checked here.
     */
    public String getObcSerialNumber() {
        return obcSerialNumber;
    }

    public void setObcSerialNumber(String obcSerialNumber) {
        this.obcSerialNumber = obcSerialNumber;
    }

    public boolean hasObcSerialNumber() {
        return obcSerialNumber != null;
    }

    public String getRootCertContainerId() {
        return rootCertContainerId;
    }

    public void setRootCertContainerId(String rootCertContainerId) {
        this.rootCertContainerId = rootCertContainerId;
    }

    public boolean hasRootCertContainerId() {
        return rootCertContainerId != null;
    }

    /**
     * Unboxing the null Long before setSessionCounterPncEcu throws NullPointerException; check
     * hasSessionCounterPncEcu first.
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

    /**
     * Raw List: each element must be cast by the reader.
     */
    public List getVehicleCertSigningReq() {
        return vehicleCertSigningReq;
    }

    public void setVehicleCertSigningReq(List vehicleCertSigningReq) {
        this.vehicleCertSigningReq = vehicleCertSigningReq;
    }

    public boolean hasVehicleCertSigningReq() {
        return vehicleCertSigningReq != null;
    }
}
