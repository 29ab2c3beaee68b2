/*
 * Lists the names of recently updated keys for one userId. The list is stored without a copy, so
 * edits through it show here; null means absent, while an empty list is present with no keys.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysresponse;

import java.util.List;

/**
 * Model: KvsGetLastUpdatedKeysResponseType
 */
public class KvsGetLastUpdatedKeysResponseType {

    private List<String> lastUpdatedKey = null;
    private String userId = null;

    public List<String> getLastUpdatedKey() {
        return lastUpdatedKey;
    }

    public void setLastUpdatedKey(List<String> lastUpdatedKey) {
        this.lastUpdatedKey = lastUpdatedKey;
    }

    public boolean hasLastUpdatedKey() {
        return lastUpdatedKey != null;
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
