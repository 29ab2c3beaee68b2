/*
 * Describes one mobile network configuration: APN names and credentials, authentication and PDP
 * types, operator selection, timeouts and an SMSC string. CommunicationParametersType holds a list
 * of these. Every field is optional and null until set. String and object getters return null for
 * absent values, while the boolean and long getters unbox and throw NullPointerException, so check
 * the has method first.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

/**
 * Model: MobileNetworkParametersType
 */
public class MobileNetworkParametersType {

    private APNAuthTypeType aPNAuthType = null;
    private GSMOperatorListType gSMOperatorList = null;
    /**
     * PDPTypeType.fromString accepts any string, including null, without validation, so this field
     * can hold values outside any fixed set.
     */
    private PDPTypeType pDPType = null;
    private String aPN = null;
    private String aPN2 = null;
    /**
     * Kept as a plain String; hasAPNPassword only tests for null, so an empty string counts as
     * set.
     */
    private String aPNPassword = null;
    private String aPNUser = null;
    /**
     * Boxed so that absence is distinguishable from false. The setter takes a primitive, so once
     * set the field cannot return to null.
     */
    private Boolean gSMAutomaticOperator = null;
    /**
     * The three timing fields carry no unit here and have no range check; any long, including zero
     * or negative, is stored as given.
     */
    private Long networkTimeoutLength = null;
    private Long pDPGraceTime = null;
    private Long pDPTimeout = null;
    private String sMSC = null;

    public APNAuthTypeType getAPNAuthType() {
        return aPNAuthType;
    }

    public void setAPNAuthType(APNAuthTypeType aPNAuthType) {
        this.aPNAuthType = aPNAuthType;
    }

    public boolean hasAPNAuthType() {
        return aPNAuthType != null;
    }

    public GSMOperatorListType getGSMOperatorList() {
        return gSMOperatorList;
    }

    public void setGSMOperatorList(GSMOperatorListType gSMOperatorList) {
        this.gSMOperatorList = gSMOperatorList;
    }

    public boolean hasGSMOperatorList() {
        return gSMOperatorList != null;
    }

    public PDPTypeType getPDPType() {
        return pDPType;
    }

    public void setPDPType(PDPTypeType pDPType) {
        this.pDPType = pDPType;
    }

    public boolean hasPDPType() {
        return pDPType != null;
    }

    public String getAPN() {
        return aPN;
    }

    public void setAPN(String aPN) {
        this.aPN = aPN;
    }

    public boolean hasAPN() {
        return aPN != null;
    }

    public String getAPN2() {
        return aPN2;
    }

    public void setAPN2(String aPN2) {
        this.aPN2 = aPN2;
    }

    public boolean hasAPN2() {
        return aPN2 != null;
    }

    public String getAPNPassword() {
        return aPNPassword;
    }

    public void setAPNPassword(String aPNPassword) {
        this.aPNPassword = aPNPassword;
    }

    public boolean hasAPNPassword() {
        return aPNPassword != null;
    }

    public String getAPNUser() {
        return aPNUser;
    }

    public void setAPNUser(String aPNUser) {
        this.aPNUser = aPNUser;
    }

    public boolean hasAPNUser() {
        return aPNUser != null;
    }

    /**
     * Example: when hasGSMAutomaticOperator is false, this call throws NullPointerException rather
     * than returning false.
     */
    public boolean getGSMAutomaticOperator() {
        return gSMAutomaticOperator;
    }

    public void setGSMAutomaticOperator(boolean gSMAutomaticOperator) {
        this.gSMAutomaticOperator = gSMAutomaticOperator;
    }

    public boolean hasGSMAutomaticOperator() {
        return gSMAutomaticOperator != null;
    }

    public long getNetworkTimeoutLength() {
        return networkTimeoutLength;
    }

    public void setNetworkTimeoutLength(long networkTimeoutLength) {
        this.networkTimeoutLength = networkTimeoutLength;
    }

    public boolean hasNetworkTimeoutLength() {
        return networkTimeoutLength != null;
    }

    public long getPDPGraceTime() {
        return pDPGraceTime;
    }

    public void setPDPGraceTime(long pDPGraceTime) {
        this.pDPGraceTime = pDPGraceTime;
    }

    public boolean hasPDPGraceTime() {
        return pDPGraceTime != null;
    }

    public long getPDPTimeout() {
        return pDPTimeout;
    }

    public void setPDPTimeout(long pDPTimeout) {
        this.pDPTimeout = pDPTimeout;
    }

    public boolean hasPDPTimeout() {
        return pDPTimeout != null;
    }

    public String getSMSC() {
        return sMSC;
    }

    public void setSMSC(String sMSC) {
        this.sMSC = sMSC;
    }

    public boolean hasSMSC() {
        return sMSC != null;
    }
}
