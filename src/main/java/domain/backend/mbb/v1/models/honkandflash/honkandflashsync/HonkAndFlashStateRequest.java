/*
 * Wraps one HonkAndFlashState and reports the fixed schema name "honkAndFlashState", whether or
 * not the state has been set.
 */
package domain.backend.mbb.v1.models.honkandflash.honkandflashsync;

import domain.backend.mbb.v1.models.honkandflash.honkandflash.HonkAndFlashState;

/**
 * Model: HonkAndFlashStateRequest
 */
public class HonkAndFlashStateRequest {

    private HonkAndFlashState honkAndFlashState = null;

    public HonkAndFlashState getHonkAndFlashState() {
        return honkAndFlashState;
    }

    public void setHonkAndFlashState(HonkAndFlashState honkAndFlashState) {
        this.honkAndFlashState = honkAndFlashState;
    }

    public boolean hasHonkAndFlashState() {
        return honkAndFlashState != null;
    }

    public String getXSDschemaName() {
        return "honkAndFlashState";
    }
}
