/*
 * Holds two optional lists, ddaPublicKey and symmetricTransceiverSecret, typed as raw List, so
 * callers must cast the elements themselves. The setters store the given references, and the
 * has-methods only test for null.
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentvehicledata;

import java.util.List;

/**
 * Model: BleidentVehicleDataType
 */
public class BleidentVehicleDataType {

    private List ddaPublicKey = null;
    private List symmetricTransceiverSecret = null;

    public List getDdaPublicKey() {
        return ddaPublicKey;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through the getter.
     */
    public void setDdaPublicKey(List ddaPublicKey) {
        this.ddaPublicKey = ddaPublicKey;
    }

    public boolean hasDdaPublicKey() {
        return ddaPublicKey != null;
    }

    public List getSymmetricTransceiverSecret() {
        return symmetricTransceiverSecret;
    }

    public void setSymmetricTransceiverSecret(List symmetricTransceiverSecret) {
        this.symmetricTransceiverSecret = symmetricTransceiverSecret;
    }

    public boolean hasSymmetricTransceiverSecret() {
        return symmetricTransceiverSecret != null;
    }
}
