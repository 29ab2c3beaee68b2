package domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul;

/**
 * Model: ActivateDoorUnlock
 */
public class ActivateDoorUnlock {
}
