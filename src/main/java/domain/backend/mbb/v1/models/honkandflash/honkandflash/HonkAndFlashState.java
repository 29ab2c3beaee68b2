/*
 * Pairs a FlashState with a HonkState, each optional and null at first; HonkAndFlashStateRequest
 * wraps it. Both are string wrappers that do not override equals, so compare them through
 * toString.
 */
package domain.backend.mbb.v1.models.honkandflash.honkandflash;

/**
 * Model: HonkAndFlashState
 */
public class HonkAndFlashState {

    private FlashState flashState = null;
    private HonkState honkState = null;

    public FlashState getFlashState() {
        return flashState;
    }

    public void setFlashState(FlashState flashState) {
        this.flashState = flashState;
    }

    public boolean hasFlashState() {
        return flashState != null;
    }

    public HonkState getHonkState() {
        return honkState;
    }

    public void setHonkState(HonkState honkState) {
        this.honkState = honkState;
    }

    public boolean hasHonkState() {
        return honkState != null;
    }
}
