/*
 * Outer wrapper holding one ActivateHonkAndFlash. hasActivateHonkAndFlash is false until a
 * non-null request is set, and passing null to the setter clears it again.
 */
package domain.backend.mbb.v1.models.honkandflash.honkandflash;

/**
 * Model: MbbInternalActivateHonkAndFlash
 */
public class MbbInternalActivateHonkAndFlash {

    private ActivateHonkAndFlash activateHonkAndFlash = null;

    public ActivateHonkAndFlash getActivateHonkAndFlash() {
        return activateHonkAndFlash;
    }

    public void setActivateHonkAndFlash(ActivateHonkAndFlash activateHonkAndFlash) {
        this.activateHonkAndFlash = activateHonkAndFlash;
    }

    public boolean hasActivateHonkAndFlash() {
        return activateHonkAndFlash != null;
    }
}
