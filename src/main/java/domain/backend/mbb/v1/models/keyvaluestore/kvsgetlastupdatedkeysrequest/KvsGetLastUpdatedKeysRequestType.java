/*
 * Carries only a userId string for the last-updated-keys query; when unset, hasUserId is false and
 * getUserId returns null.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysrequest;

/**
 * Model: KvsGetLastUpdatedKeysRequestType
 */
public class KvsGetLastUpdatedKeysRequestType {

    private String userId = null;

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
