package domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob;

/**
 * Model: UnlockChargePlug
 */
public class UnlockChargePlug {
}
