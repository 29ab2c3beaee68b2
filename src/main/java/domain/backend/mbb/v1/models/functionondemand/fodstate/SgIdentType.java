/*
 * Holds four strings describing one unit's part numbers and its hardware and software versions;
 * FodMasterType refers to it through sgIdent. Every field starts null, and each has-check only
 * tests for null, so an empty string counts as present. The setters accept null, which makes the
 * matching has-check false again.
 */
package domain.backend.mbb.v1.models.functionondemand.fodstate;

/**
 * Model: SgIdentType
 */
public class SgIdentType {

    /**
     * The four fields are independent; nothing here requires them to be set together.
     */
    private String ecuPartnumber = null;
    private String hardwarePartnumber = null;
    private String hardwareVersion = null;
    private String softwareVersion = null;

    public String getEcuPartnumber() {
        return ecuPartnumber;
    }

    public void setEcuPartnumber(String ecuPartnumber) {
        this.ecuPartnumber = ecuPartnumber;
    }

    public boolean hasEcuPartnumber() {
        return ecuPartnumber != null;
    }

    public String getHardwarePartnumber() {
        return hardwarePartnumber;
    }

    public void setHardwarePartnumber(String hardwarePartnumber) {
        this.hardwarePartnumber = hardwarePartnumber;
    }

    public boolean hasHardwarePartnumber() {
        return hardwarePartnumber != null;
    }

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
