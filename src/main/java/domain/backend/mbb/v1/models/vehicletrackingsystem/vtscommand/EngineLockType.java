/*
 * Carries engine lock settings: a wait time, an EngineLockCommand and a challenge list, each null
 * until set. The wait time getter unboxes, so check hasEngineLockTimeToWait first or it throws
 * NullPointerException.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

import java.util.List;

/**
 * Model: EngineLockType
 */
public class EngineLockType {

    private Long engineLockTimeToWait = null;
    private EngineLockCommand engineLockCommand = null;
    /**
     * Raw List with no declared element type, stored by reference, so readers must cast each
     * element to whatever the producer put in.
     */
    private List challenge = null;

    public long getEngineLockTimeToWait() {
        return engineLockTimeToWait;
    }

    public void setEngineLockTimeToWait(long engineLockTimeToWait) {
        this.engineLockTimeToWait = engineLockTimeToWait;
    }

    public boolean hasEngineLockTimeToWait() {
        return engineLockTimeToWait != null;
    }

    public EngineLockCommand getEngineLockCommand() {
        return engineLockCommand;
    }

    public void setEngineLockCommand(EngineLockCommand engineLockCommand) {
        this.engineLockCommand = engineLockCommand;
    }

    public boolean hasEngineLockCommand() {
        return engineLockCommand != null;
    }

    public List getChallenge() {
        return challenge;
    }

    public void setChallenge(List challenge) {
        this.challenge = challenge;
    }

    public boolean hasChallenge() {
        return challenge != null;
    }
}
