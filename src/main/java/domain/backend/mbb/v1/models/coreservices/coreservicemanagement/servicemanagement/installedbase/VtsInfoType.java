/*
 * Combines two optional parts, a VtsCapabilitiesType of Boolean flags and a
 * VtsVersionInformationType of hardware and software version strings; InstalledBaseType holds one
 * of these in its vtsInfo field.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: VtsInfoType
 */
public class VtsInfoType {

    private VtsCapabilitiesType vtsCapabilities = null;
    private VtsVersionInformationType vtsVersionInformation = null;

    /**
     * A non-null result may still hold unset flags, whose getters throw when read, so check each
     * flag's has method too.
     */
    public VtsCapabilitiesType getVtsCapabilities() {
        return vtsCapabilities;
    }

    public void setVtsCapabilities(VtsCapabilitiesType vtsCapabilities) {
        this.vtsCapabilities = vtsCapabilities;
    }

    public boolean hasVtsCapabilities() {
        return vtsCapabilities != null;
    }

    public VtsVersionInformationType getVtsVersionInformation() {
        return vtsVersionInformation;
    }

    public void setVtsVersionInformation(VtsVersionInformationType vtsVersionInformation) {
        this.vtsVersionInformation = vtsVersionInformation;
    }

    public boolean hasVtsVersionInformation() {
        return vtsVersionInformation != null;
    }
}
