/*
 * Describes one SIM in the vehicle, reached through VehicleSimsType from CrqmRequestType: four
 * identifier strings plus a nested MsisdnType and a RoamingStatusType. All six fields start null
 * and are set and read independently, and the has methods report only non-null, never format.
 */
package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

/**
 * Model: SimEntryType
 */
public class SimEntryType {

    private String homeLandRegister = null;
    private String iccid = null;
    private String imsi = null;
    /**
     * A nested object rather than a string, so a present msisdn may still have its own fields
     * unset; check hasPrimitiveTypeValue on it as well.
     */
    private MsisdnType msisdn = null;
    private String operatorId = null;
    /**
     * Any string can be wrapped through RoamingStatusType.fromString, so a non-null value here
     * need not be a recognized status.
     */
    private RoamingStatusType roamingStatus = null;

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

    public boolean hasMsisdn() {
        return msisdn != null;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public boolean hasOperatorId() {
        return operatorId != null;
    }

    public RoamingStatusType getRoamingStatus() {
        return roamingStatus;
    }

    public void setRoamingStatus(RoamingStatusType roamingStatus) {
        this.roamingStatus = roamingStatus;
    }

    public boolean hasRoamingStatus() {
        return roamingStatus != null;
    }
}
