/*
 * Pairs an optional key identifier string with an optional KeyType. Both start null and are set
 * and checked independently. Each has-method is a null test, so an empty identifier counts as
 * present.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

/**
 * Model: KeyDataType
 */
public class KeyDataType {

    private String keyID = null;
    private KeyType keyType = null;

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    public boolean hasKeyID() {
        return keyID != null;
    }

    public KeyType getKeyType() {
        return keyType;
    }

    public void setKeyType(KeyType keyType) {
        this.keyType = keyType;
    }

    public boolean hasKeyType() {
        return keyType != null;
    }
}
