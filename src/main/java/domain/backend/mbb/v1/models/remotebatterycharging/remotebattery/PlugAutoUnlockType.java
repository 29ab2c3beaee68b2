/*
 * Four optional flags, AC and DC each in a once and a permanent variant, are kept as boxed
 * Booleans, so null means not reported. Each flag has a getter, a setter and a has-check.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Model: PlugAutoUnlockType
 */
public class PlugAutoUnlockType {

    /**
     * Null until a setter runs; has* methods tell an unset flag apart from false.
     */
    private Boolean isAcOnceActive = null;
    private Boolean isAcPermanentActive = null;
    private Boolean isDcOnceActive = null;
    private Boolean isDcPermanentActive = null;

    /**
     * Unboxes the field, so calling this before any set throws NullPointerException; check
     * hasIsAcOnceActive first. The other three getters behave the same way.
     */
    public boolean getIsAcOnceActive() {
        return isAcOnceActive;
    }

    /**
     * The setter takes a primitive, so once a flag is set it cannot be cleared back to absent.
     */
    public void setIsAcOnceActive(boolean isAcOnceActive) {
        this.isAcOnceActive = isAcOnceActive;
    }

    public boolean hasIsAcOnceActive() {
        return isAcOnceActive != null;
    }

    public boolean getIsAcPermanentActive() {
        return isAcPermanentActive;
    }

    public void setIsAcPermanentActive(boolean isAcPermanentActive) {
        this.isAcPermanentActive = isAcPermanentActive;
    }

    public boolean hasIsAcPermanentActive() {
        return isAcPermanentActive != null;
    }

    public boolean getIsDcOnceActive() {
        return isDcOnceActive;
    }

    public void setIsDcOnceActive(boolean isDcOnceActive) {
        this.isDcOnceActive = isDcOnceActive;
    }

    public boolean hasIsDcOnceActive() {
        return isDcOnceActive != null;
    }

    public boolean getIsDcPermanentActive() {
        return isDcPermanentActive;
    }

    public void setIsDcPermanentActive(boolean isDcPermanentActive) {
        this.isDcPermanentActive = isDcPermanentActive;
    }

    public boolean hasIsDcPermanentActive() {
        return isDcPermanentActive != null;
    }
}
