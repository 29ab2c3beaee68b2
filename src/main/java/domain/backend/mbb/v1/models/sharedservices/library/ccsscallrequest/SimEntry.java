/*
 * Describes one SIM through string identifiers (home land register, ICCID, IMSI, operator ID), an
 * MsisdnType and a RoamingStatus. All six fields are optional and start as null, and none is
 * validated. The nested MsisdnType and RoamingStatus can be present while their own contents are
 * still unset, so checking the outer field does not prove the inner value is there.
 */
package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

/**
 * Model: SimEntry
 */
public class SimEntry {

    private String homeLandRegister = null;
    private String iccid = null;
    private String imsi = null;
    /**
     * Holds a structured MsisdnType rather than a bare string, so the number and its type travel
     * together.
     */
    private MsisdnType msisdn = null;
    private String operatorID = null;
    /**
     * Any string can become a RoamingStatus through fromString, so this field can hold values
     * outside any fixed list.
     */
    private RoamingStatus roamingStatus = null;

    public String getHomeLandRegister() {
        return homeLandRegister;
    }

    public void setHomeLandRegister(String homeLandRegister) {
        this.homeLandRegister = homeLandRegister;
    }

    public boolean hasHomeLandRegister() {
        return homeLandRegister != null;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public boolean hasIccid() {
        return iccid != null;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public boolean hasImsi() {
        return imsi != null;
    }

    public MsisdnType getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(MsisdnType msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * A true result only means the MsisdnType object exists; its primitiveTypeValue may still be
     * null.
     */
    public boolean hasMsisdn() {
        return msisdn != null;
    }

    public String getOperatorID() {
        return operatorID;
    }

    public void setOperatorID(String operatorID) {
        this.operatorID = operatorID;
    }

    public boolean hasOperatorID() {
        return operatorID != null;
    }

    public RoamingStatus getRoamingStatus() {
        return roamingStatus;
    }

    public void setRoamingStatus(RoamingStatus roamingStatus) {
        this.roamingStatus = roamingStatus;
    }

    public boolean hasRoamingStatus() {
        return roamingStatus != null;
    }
}
