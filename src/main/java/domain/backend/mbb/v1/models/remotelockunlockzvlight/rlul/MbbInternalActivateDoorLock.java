/*
 * Wraps an optional ActivateDoorLock payload. The field starts null, the setter stores the given
 * reference as is, and hasActivateDoorLock reports whether a non-null payload is held.
 */
package domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul;

/**
 * Model: MbbInternalActivateDoorLock
 */
public class MbbInternalActivateDoorLock {

    private ActivateDoorLock activateDoorLock = null;

    public ActivateDoorLock getActivateDoorLock() {
        return activateDoorLock;
    }

    public void setActivateDoorLock(ActivateDoorLock activateDoorLock) {
        this.activateDoorLock = activateDoorLock;
    }

    public boolean hasActivateDoorLock() {
        return activateDoorLock != null;
    }
}
