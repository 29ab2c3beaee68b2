/*
 * Wraps an optional UnlockChargePlug, a class with no fields, so hasUnlockChargePlug is the only
 * meaningful query.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob;

/**
 * Model: MbbInternalUnlockChargePlug
 */
public class MbbInternalUnlockChargePlug {

    private UnlockChargePlug unlockChargePlug = null;

    public UnlockChargePlug getUnlockChargePlug() {
        return unlockChargePlug;
    }

    public void setUnlockChargePlug(UnlockChargePlug unlockChargePlug) {
        this.unlockChargePlug = unlockChargePlug;
    }

    public boolean hasUnlockChargePlug() {
        return unlockChargePlug != null;
    }
}
