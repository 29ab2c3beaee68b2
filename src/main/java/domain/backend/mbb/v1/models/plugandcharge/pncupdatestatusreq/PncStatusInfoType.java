/*
 * Carries one state, one text field, one flag and six counts as optional values, all null until
 * set. Numeric and flag fields are kept in wrapper types so that absence can be told apart from
 * zero or false, while their accessors trade in primitives. A reader should call the matching
 * has-method before any primitive getter.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

/**
 * Model: PncStatusInfoType
 */
public class PncStatusInfoType {

    private StateType activationStatus = null;
    private String hardwareType = null;
    /**
     * A Boolean wrapper rather than boolean, so null can mean the value was never set, which a
     * primitive false could not express.
     */
    private Boolean implementationStatus = null;
    private Long numberSupportedContractChains = null;
    private Long numberSupportedPeRoots = null;
    private Long numberSupportedV2GRoots = null;
    private Long softwareVersionMajor = null;
    private Long softwareVersionMinor = null;

    public StateType getActivationStatus() {
        return activationStatus;
    }

    public void setActivationStatus(StateType activationStatus) {
        this.activationStatus = activationStatus;
    }

    public boolean hasActivationStatus() {
        return activationStatus != null;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public boolean hasHardwareType() {
        return hardwareType != null;
    }

    /**
     * Auto-unboxes the field, so calling this while hasImplementationStatus is false throws
     * NullPointerException instead of returning false.
     */
    public boolean getImplementationStatus() {
        return implementationStatus;
    }

    /**
     * Takes a primitive, so once this is called the field can never go back to null through this
     * class.
     */
    public void setImplementationStatus(boolean implementationStatus) {
        this.implementationStatus = implementationStatus;
    }

    public boolean hasImplementationStatus() {
        return implementationStatus != null;
    }

    /**
     * Like every long getter here, this unboxes the stored Long and throws NullPointerException
     * when the count is unset. A set value of 0 returns 0, and hasNumberSupportedContractChains
     * stays true.
     */
    public long getNumberSupportedContractChains() {
        return numberSupportedContractChains;
    }

    public void setNumberSupportedContractChains(long numberSupportedContractChains) {
        this.numberSupportedContractChains = numberSupportedContractChains;
    }

    public boolean hasNumberSupportedContractChains() {
        return numberSupportedContractChains != null;
    }

    public long getNumberSupportedPeRoots() {
        return numberSupportedPeRoots;
    }

    public void setNumberSupportedPeRoots(long numberSupportedPeRoots) {
        this.numberSupportedPeRoots = numberSupportedPeRoots;
    }

    public boolean hasNumberSupportedPeRoots() {
        return numberSupportedPeRoots != null;
    }

    public long getNumberSupportedV2GRoots() {
        return numberSupportedV2GRoots;
    }

    public void setNumberSupportedV2GRoots(long numberSupportedV2GRoots) {
        this.numberSupportedV2GRoots = numberSupportedV2GRoots;
    }

    public boolean hasNumberSupportedV2GRoots() {
        return numberSupportedV2GRoots != null;
    }

    public long getSoftwareVersionMajor() {
        return softwareVersionMajor;
    }

    public void setSoftwareVersionMajor(long softwareVersionMajor) {
        this.softwareVersionMajor = softwareVersionMajor;
    }

    public boolean hasSoftwareVersionMajor() {
        return softwareVersionMajor != null;
    }

    public long getSoftwareVersionMinor() {
        return softwareVersionMinor;
    }

    public void setSoftwareVersionMinor(long softwareVersionMinor) {
        this.softwareVersionMinor = softwareVersionMinor;
    }

    public boolean hasSoftwareVersionMinor() {
        return softwareVersionMinor != null;
    }
}
