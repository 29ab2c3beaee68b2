package domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul;

/**
 * Model: ErrorRequestDoorStatus
 */
public class ErrorRequestDoorStatus {
}
