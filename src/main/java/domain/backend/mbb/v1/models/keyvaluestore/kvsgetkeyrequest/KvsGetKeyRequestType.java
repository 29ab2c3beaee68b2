/*
 * Holds keyName and userId, the two strings of a key lookup carried by KvsGetKeyRequest. Both
 * start null, neither is checked for blank values, and each has method tests only for null.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyrequest;

/**
 * Model: KvsGetKeyRequestType
 */
public class KvsGetKeyRequestType {

    private String keyName = null;
    private String userId = null;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public boolean hasKeyName() {
        return keyName != null;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean hasUserId() {
        return userId != null;
    }
}
