/*
 * Pairs a KeyStateType with a boxed keyCount. getKeyCount unboxes, so reading it before
 * setKeyCount throws NullPointerException, and no lower bound is enforced, so negative counts are
 * stored.
 */
package domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob;

/**
 * Model: MobileDeviceKeyCountJobType
 */
public class MobileDeviceKeyCountJobType {

    private KeyStateType keyState = null;
    private Long keyCount = null;

    public KeyStateType getKeyState() {
        return keyState;
    }

    public void setKeyState(KeyStateType keyState) {
        this.keyState = keyState;
    }

    public boolean hasKeyState() {
        return keyState != null;
    }

    public long getKeyCount() {
        return keyCount;
    }

    public void setKeyCount(long keyCount) {
        this.keyCount = keyCount;
    }

    public boolean hasKeyCount() {
        return keyCount != null;
    }
}
