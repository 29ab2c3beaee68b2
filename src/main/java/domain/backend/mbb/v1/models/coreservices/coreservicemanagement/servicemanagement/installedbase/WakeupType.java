/*
 * Holds seven optional string fields, iccid, imei, imsi, euiccid, sMS, dENIEDCALL and msisdn, each
 * with its own get, set and has method. Nothing checks format, length or digits, and the fields do
 * not depend on each other, so any subset may be set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: WakeupType
 */
public class WakeupType {

    private String iccid = null;
    private String imei = null;
    private String imsi = null;
    private String euiccid = null;
    /**
     * The accessor names capitalise this field as SMS and the next one as DENIEDCALL, so getSMS
     * and getDENIEDCALL read these two.
     */
    private String sMS = null;
    private String dENIEDCALL = null;
    private String msisdn = null;

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    /**
     * Only a null check: an empty string set through setIccid still reports true, and the other
     * six has methods work the same way.
     */
    public boolean hasIccid() {
        return iccid != null;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public boolean hasImei() {
        return imei != null;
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

    public String getEuiccid() {
        return euiccid;
    }

    public void setEuiccid(String euiccid) {
        this.euiccid = euiccid;
    }

    public boolean hasEuiccid() {
        return euiccid != null;
    }

    public String getSMS() {
        return sMS;
    }

    public void setSMS(String sMS) {
        this.sMS = sMS;
    }

    public boolean hasSMS() {
        return sMS != null;
    }

    public String getDENIEDCALL() {
        return dENIEDCALL;
    }

    public void setDENIEDCALL(String dENIEDCALL) {
        this.dENIEDCALL = dENIEDCALL;
    }

    public boolean hasDENIEDCALL() {
        return dENIEDCALL != null;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public boolean hasMsisdn() {
        return msisdn != null;
    }
}
