package domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul;

/**
 * Model: ActivateDoorLock
 */
public class ActivateDoorLock {
}
