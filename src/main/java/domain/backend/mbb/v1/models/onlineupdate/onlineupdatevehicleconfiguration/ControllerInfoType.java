/*
 * Holds eight optional string properties, masterDA, slaveDA, name, hwnumber, swnumber, hwv, swv
 * and fazitId, each null until set. Every hasX method tests only for null, so an empty string
 * counts as present, and no setter checks the format of its value.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration;

/**
 * Model: ControllerInfoType
 */
public class ControllerInfoType {

    /**
     * The fields are independent: setting one neither requires nor clears another, so any subset
     * may be present.
     */
    private String masterDA = null;
    private String slaveDA = null;
    private String name = null;
    private String hwnumber = null;
    private String swnumber = null;
    private String hwv = null;
    private String swv = null;
    private String fazitId = null;

    public String getMasterDA() {
        return masterDA;
    }

    public void setMasterDA(String masterDA) {
        this.masterDA = masterDA;
    }

    public boolean hasMasterDA() {
        return masterDA != null;
    }

    public String getSlaveDA() {
        return slaveDA;
    }

    public void setSlaveDA(String slaveDA) {
        this.slaveDA = slaveDA;
    }

    public boolean hasSlaveDA() {
        return slaveDA != null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }

    public String getHwnumber() {
        return hwnumber;
    }

    public void setHwnumber(String hwnumber) {
        this.hwnumber = hwnumber;
    }

    public boolean hasHwnumber() {
        return hwnumber != null;
    }

    public String getSwnumber() {
        return swnumber;
    }

    public void setSwnumber(String swnumber) {
        this.swnumber = swnumber;
    }

    public boolean hasSwnumber() {
        return swnumber != null;
    }

    public String getHwv() {
        return hwv;
    }

    public void setHwv(String hwv) {
        this.hwv = hwv;
    }

    public boolean hasHwv() {
        return hwv != null;
    }

    public String getSwv() {
        return swv;
    }

    public void setSwv(String swv) {
        this.swv = swv;
    }

    public boolean hasSwv() {
        return swv != null;
    }

    /**
     * Returns null when unset; unlike the Long getters elsewhere, the String getters here cannot
     * throw on a missing value.
     */
    public String getFazitId() {
        return fazitId;
    }

    public void setFazitId(String fazitId) {
        this.fazitId = fazitId;
    }

    public boolean hasFazitId() {
        return fazitId != null;
    }
}
