/*
 * Carries two optional voltage warning thresholds, one for the backup battery and one for vehicle
 * low voltage. Each is a nullable Long that stays null until its setter runs.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

/**
 * Model: VoltageWarningLevels
 */
public class VoltageWarningLevels {

    private Long backupBatteryWarningLevel = null;
    private Long vehicleLowVoltageWarningLevel = null;

    /**
     * Unboxes the stored Long, so this throws NullPointerException when
     * hasBackupBatteryWarningLevel() is false. The same holds for the other getter.
     */
    public long getBackupBatteryWarningLevel() {
        return backupBatteryWarningLevel;
    }

    public void setBackupBatteryWarningLevel(long backupBatteryWarningLevel) {
        this.backupBatteryWarningLevel = backupBatteryWarningLevel;
    }

    public boolean hasBackupBatteryWarningLevel() {
        return backupBatteryWarningLevel != null;
    }

    public long getVehicleLowVoltageWarningLevel() {
        return vehicleLowVoltageWarningLevel;
    }

    public void setVehicleLowVoltageWarningLevel(long vehicleLowVoltageWarningLevel) {
        this.vehicleLowVoltageWarningLevel = vehicleLowVoltageWarningLevel;
    }

    public boolean hasVehicleLowVoltageWarningLevel() {
        return vehicleLowVoltageWarningLevel != null;
    }
}
