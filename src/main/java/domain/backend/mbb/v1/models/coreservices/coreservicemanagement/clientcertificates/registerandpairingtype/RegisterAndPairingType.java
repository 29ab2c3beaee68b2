/*
 * Gathers the fields of one register-and-pairing request: a nested CAIRequest, the
 * EcuCapabilityType from this same package, a shared Vin type, and IMEI and IMSI strings. All five
 * start as null, and setters accept null, so the has methods can turn false again. The strings are
 * stored exactly as given, with no check of their format.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;

/**
 * Model: RegisterAndPairingType
 */
public class RegisterAndPairingType {

    private CAIRequest cAIRequest = null;
    /**
     * This is the same-package EcuCapabilityType, not the one imported by
     * RegisterAndPairingVkmsType.
     */
    private EcuCapabilityType ecuCapability = null;
    private Vin vin = null;
    private String iMEI = null;
    private String iMSI = null;

    public CAIRequest getCAIRequest() {
        return cAIRequest;
    }

    public void setCAIRequest(CAIRequest cAIRequest) {
        this.cAIRequest = cAIRequest;
    }

    public boolean hasCAIRequest() {
        return cAIRequest != null;
    }

    public EcuCapabilityType getEcuCapability() {
        return ecuCapability;
    }

    public void setEcuCapability(EcuCapabilityType ecuCapability) {
        this.ecuCapability = ecuCapability;
    }

    public boolean hasEcuCapability() {
        return ecuCapability != null;
    }

    public Vin getVin() {
        return vin;
    }

    public void setVin(Vin vin) {
        this.vin = vin;
    }

    public boolean hasVin() {
        return vin != null;
    }

    public String getIMEI() {
        return iMEI;
    }

    public void setIMEI(String iMEI) {
        this.iMEI = iMEI;
    }

    public boolean hasIMEI() {
        return iMEI != null;
    }

    public String getIMSI() {
        return iMSI;
    }

    public void setIMSI(String iMSI) {
        this.iMSI = iMSI;
    }

    public boolean hasIMSI() {
        return iMSI != null;
    }
}
