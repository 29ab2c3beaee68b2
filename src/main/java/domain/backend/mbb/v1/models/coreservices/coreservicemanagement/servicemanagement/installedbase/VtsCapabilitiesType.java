/*
 * Holds five optional capability flags, each stored as a Boolean so a flag never set reads as
 * absent rather than false. Setters take a primitive boolean, so once set a flag can only switch
 * between true and false and cannot return to unset. Getters unbox to a primitive boolean.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: VtsCapabilitiesType
 */
public class VtsCapabilitiesType {

    private Boolean supportsBackupBattery = null;
    private Boolean supportsDoorLock = null;
    private Boolean supportsDWA = null;
    private Boolean supportsShockSensor = null;
    private Boolean supportsSpeedDegradation = null;

    /**
     * Throws NullPointerException if supportsBackupBattery was never set; the same holds for the
     * other four getters, so call the matching has method first.
     */
    public boolean getSupportsBackupBattery() {
        return supportsBackupBattery;
    }

    /**
     * For example, setSupportsBackupBattery(false) makes hasSupportsBackupBattery true and
     * getSupportsBackupBattery false.
     */
    public void setSupportsBackupBattery(boolean supportsBackupBattery) {
        this.supportsBackupBattery = supportsBackupBattery;
    }

    public boolean hasSupportsBackupBattery() {
        return supportsBackupBattery != null;
    }

    public boolean getSupportsDoorLock() {
        return supportsDoorLock;
    }

    public void setSupportsDoorLock(boolean supportsDoorLock) {
        this.supportsDoorLock = supportsDoorLock;
    }

    public boolean hasSupportsDoorLock() {
        return supportsDoorLock != null;
    }

    public boolean getSupportsDWA() {
        return supportsDWA;
    }

    public void setSupportsDWA(boolean supportsDWA) {
        this.supportsDWA = supportsDWA;
    }

    public boolean hasSupportsDWA() {
        return supportsDWA != null;
    }

    public boolean getSupportsShockSensor() {
        return supportsShockSensor;
    }

    public void setSupportsShockSensor(boolean supportsShockSensor) {
        this.supportsShockSensor = supportsShockSensor;
    }

    public boolean hasSupportsShockSensor() {
        return supportsShockSensor != null;
    }

    public boolean getSupportsSpeedDegradation() {
        return supportsSpeedDegradation;
    }

    public void setSupportsSpeedDegradation(boolean supportsSpeedDegradation) {
        this.supportsSpeedDegradation = supportsSpeedDegradation;
    }

    public boolean hasSupportsSpeedDegradation() {
        return supportsSpeedDegradation != null;
    }
}
