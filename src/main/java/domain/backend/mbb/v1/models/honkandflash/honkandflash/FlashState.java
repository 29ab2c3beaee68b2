/*
 * String wrapper used by HonkAndFlashState; each fromString call makes a new instance, and
 * toString returns the string unchanged.
 */
package domain.backend.mbb.v1.models.honkandflash.honkandflash;

/**
 * Enumeration: FlashState
 */
public class FlashState {

    private final String value;

    private FlashState(String value) {
        this.value = value;
    }

    public static FlashState fromString(String value) {
        return new FlashState(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
