/*
 * Holds hardware and software version strings, each optional and set independently.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: VtsVersionInformationType
 */
public class VtsVersionInformationType {

    private String hardwareVersion = null;
    private String softwareVersion = null;

    /**
     * Returns the text as it was given to the setter; this class does no parsing or comparison of
     * versions, so ordering two versions needs code elsewhere.
     */
    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public boolean hasHardwareVersion() {
        return hardwareVersion != null;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public boolean hasSoftwareVersion() {
        return softwareVersion != null;
    }
}
