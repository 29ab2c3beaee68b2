/*
 * String wrapper used as the operation in ActivateHonkAndFlash. fromString stores any string and
 * toString gives it back, so that string is the only usable identity.
 */
package domain.backend.mbb.v1.models.honkandflash.honkandflash;

/**
 * Enumeration: ServiceOperationCodes
 */
public class ServiceOperationCodes {

    private final String value;

    private ServiceOperationCodes(String value) {
        this.value = value;
    }

    public static ServiceOperationCodes fromString(String value) {
        return new ServiceOperationCodes(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
