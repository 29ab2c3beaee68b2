/*
 * Groups firmware-update details for one installed-base entry: a nested diagnostic-address holder
 * plus three strings. All four fields start null and are set independently. Each has method is
 * only a null check, so an empty string still counts as present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: FirmwareUpdateType
 */
public class FirmwareUpdateType {

    /**
     * A non-null value may still hold an unset address list inside, so also check
     * hasDiagnosticAddress on it before reading.
     */
    private DiagnosticAddressesType diagnosticAddresses = null;
    /**
     * These three are plain strings; this class applies no format check or comparison to them.
     */
    private String diffVersion = null;
    private String flashManager = null;
    private String serviceVersion = null;

    public DiagnosticAddressesType getDiagnosticAddresses() {
        return diagnosticAddresses;
    }

    public void setDiagnosticAddresses(DiagnosticAddressesType diagnosticAddresses) {
        this.diagnosticAddresses = diagnosticAddresses;
    }

    public boolean hasDiagnosticAddresses() {
        return diagnosticAddresses != null;
    }

    public String getDiffVersion() {
        return diffVersion;
    }

    public void setDiffVersion(String diffVersion) {
        this.diffVersion = diffVersion;
    }

    public boolean hasDiffVersion() {
        return diffVersion != null;
    }

    public String getFlashManager() {
        return flashManager;
    }

    public void setFlashManager(String flashManager) {
        this.flashManager = flashManager;
    }

    public boolean hasFlashManager() {
        return flashManager != null;
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
    }

    public boolean hasServiceVersion() {
        return serviceVersion != null;
    }
}
