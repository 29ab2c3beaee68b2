/*
 * Describes one ECU through four optional strings: diagnostic address, hardware version, part
 * number and software version. Each is null until set and checked by its has method. No format or
 * length is enforced, so an empty string counts as present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype;

/**
 * Model: EcuCapabilityType
 */
public class EcuCapabilityType {

    private String diagnosticAddress = null;
    private String hwVersion = null;
    private String partNumber = null;
    private String swVersion = null;

    public String getDiagnosticAddress() {
        return diagnosticAddress;
    }

    public void setDiagnosticAddress(String diagnosticAddress) {
        this.diagnosticAddress = diagnosticAddress;
    }

    public boolean hasDiagnosticAddress() {
        return diagnosticAddress != null;
    }

    public String getHwVersion() {
        return hwVersion;
    }

    public void setHwVersion(String hwVersion) {
        this.hwVersion = hwVersion;
    }

    public boolean hasHwVersion() {
        return hwVersion != null;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public boolean hasPartNumber() {
        return partNumber != null;
    }

    public String getSwVersion() {
        return swVersion;
    }

    public void setSwVersion(String swVersion) {
        this.swVersion = swVersion;
    }

    public boolean hasSwVersion() {
        return swVersion != null;
    }
}
