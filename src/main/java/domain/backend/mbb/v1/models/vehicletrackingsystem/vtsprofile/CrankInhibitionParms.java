/*
 * Groups a wait time and two enable flags, each null until set and tested through its has method.
 * All three getters unbox, so reading an unset value throws NullPointerException.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

/**
 * Model: CrankInhibitionParms
 */
public class CrankInhibitionParms {

    /**
     * Shares its name with the field in EngineLockType but is a separate value; setting one does
     * not affect the other.
     */
    private Long engineLockTimeToWait = null;
    private Boolean enableCrankInhibitionOnArmed = null;
    private Boolean enableCrankInhibitionOnGSMJamming = null;

    public long getEngineLockTimeToWait() {
        return engineLockTimeToWait;
    }

    /**
     * Stores any long as given, with no check on sign or range.
     */
    public void setEngineLockTimeToWait(long engineLockTimeToWait) {
        this.engineLockTimeToWait = engineLockTimeToWait;
    }

    public boolean hasEngineLockTimeToWait() {
        return engineLockTimeToWait != null;
    }

    public boolean getEnableCrankInhibitionOnArmed() {
        return enableCrankInhibitionOnArmed;
    }

    public void setEnableCrankInhibitionOnArmed(boolean enableCrankInhibitionOnArmed) {
        this.enableCrankInhibitionOnArmed = enableCrankInhibitionOnArmed;
    }

    public boolean hasEnableCrankInhibitionOnArmed() {
        return enableCrankInhibitionOnArmed != null;
    }

    public boolean getEnableCrankInhibitionOnGSMJamming() {
        return enableCrankInhibitionOnGSMJamming;
    }

    public void setEnableCrankInhibitionOnGSMJamming(boolean enableCrankInhibitionOnGSMJamming) {
        this.enableCrankInhibitionOnGSMJamming = enableCrankInhibitionOnGSMJamming;
    }

    public boolean hasEnableCrankInhibitionOnGSMJamming() {
        return enableCrankInhibitionOnGSMJamming != null;
    }
}
