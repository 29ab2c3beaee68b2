/*
 * Wraps an optional ActivateDoorUnlock payload. It stays null until set, the setter keeps the
 * caller's reference, and hasActivateDoorUnlock is true only while a non-null payload is held.
 */
package domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul;

/**
 * Model: MbbInternalActivateDoorUnlock
 */
public class MbbInternalActivateDoorUnlock {

    private ActivateDoorUnlock activateDoorUnlock = null;

    public ActivateDoorUnlock getActivateDoorUnlock() {
        return activateDoorUnlock;
    }

    public void setActivateDoorUnlock(ActivateDoorUnlock activateDoorUnlock) {
        this.activateDoorUnlock = activateDoorUnlock;
    }

    public boolean hasActivateDoorUnlock() {
        return activateDoorUnlock != null;
    }
}
