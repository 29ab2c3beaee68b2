/*
 * String wrapper used by HonkAndFlashState. fromString makes a new instance per call, so equals
 * compares identity, not the string.
 */
package domain.backend.mbb.v1.models.honkandflash.honkandflash;

/**
 * Enumeration: HonkState
 */
public class HonkState {

    private final String value;

    private HonkState(String value) {
        this.value = value;
    }

    public static HonkState fromString(String value) {
        return new HonkState(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
