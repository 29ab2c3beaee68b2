/*
 * Bundles the fields that the DLC request and status-feedback types share: text identifiers and
 * hashes, a training counter, and two Vin values. Each field is optional and null until set. Only
 * the counter is boxed behind primitive-long accessors, so it is the one getter that throws
 * NullPointerException when read while unset.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;

/**
 * Model: VkmsCommonType
 */
public class VkmsCommonType {

    private String diagnosticID = null;
    private Long ecuTrainingCounter = null;
    private String fazitIdString = null;
    private String identityHash = null;
    private String pssHash = null;
    private Vin vin = null;
    private Vin vkmsVin = null;

    public String getDiagnosticID() {
        return diagnosticID;
    }

    public void setDiagnosticID(String diagnosticID) {
        this.diagnosticID = diagnosticID;
    }

    public boolean hasDiagnosticID() {
        return diagnosticID != null;
    }

    /**
     * Unboxes the stored Long. Calling this before setEcuTrainingCounter throws
     * NullPointerException, so check hasEcuTrainingCounter first.
     */
    public long getEcuTrainingCounter() {
        return ecuTrainingCounter;
    }

    public void setEcuTrainingCounter(long ecuTrainingCounter) {
        this.ecuTrainingCounter = ecuTrainingCounter;
    }

    public boolean hasEcuTrainingCounter() {
        return ecuTrainingCounter != null;
    }

    public String getFazitIdString() {
        return fazitIdString;
    }

    public void setFazitIdString(String fazitIdString) {
        this.fazitIdString = fazitIdString;
    }

    public boolean hasFazitIdString() {
        return fazitIdString != null;
    }

    public String getIdentityHash() {
        return identityHash;
    }

    public void setIdentityHash(String identityHash) {
        this.identityHash = identityHash;
    }

    public boolean hasIdentityHash() {
        return identityHash != null;
    }

    public String getPssHash() {
        return pssHash;
    }

    public void setPssHash(String pssHash) {
        this.pssHash = pssHash;
    }

    public boolean hasPssHash() {
        return pssHash != null;
    }

    /**
     * Returns the stored Vin reference as it is. The two Vin fields are separate, and setting one
     * leaves the other unchanged.
     */
    public Vin getVin() {
        return vin;
    }

    public void setVin(Vin vin) {
        this.vin = vin;
    }

    public boolean hasVin() {
        return vin != null;
    }

    public Vin getVkmsVin() {
        return vkmsVin;
    }

    public void setVkmsVin(Vin vkmsVin) {
        this.vkmsVin = vkmsVin;
    }

    public boolean hasVkmsVin() {
        return vkmsVin != null;
    }
}
