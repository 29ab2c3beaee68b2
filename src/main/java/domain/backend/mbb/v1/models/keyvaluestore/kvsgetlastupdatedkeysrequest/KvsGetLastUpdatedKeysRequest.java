/*
 * Root wrapper for a request asking which keys changed: holds one KvsGetLastUpdatedKeysRequestType
 * and a constant schema name. getXSDschemaName returns the same text whether or not the inner
 * object is set, so it identifies the class, not the content.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysrequest;

/**
 * Model: KvsGetLastUpdatedKeysRequest
 */
public class KvsGetLastUpdatedKeysRequest {

    private KvsGetLastUpdatedKeysRequestType kvsGetLastUpdatedKeysRequest = null;

    public KvsGetLastUpdatedKeysRequestType getKvsGetLastUpdatedKeysRequest() {
        return kvsGetLastUpdatedKeysRequest;
    }

    public void setKvsGetLastUpdatedKeysRequest(KvsGetLastUpdatedKeysRequestType kvsGetLastUpdatedKeysRequest) {
        this.kvsGetLastUpdatedKeysRequest = kvsGetLastUpdatedKeysRequest;
    }

    public boolean hasKvsGetLastUpdatedKeysRequest() {
        return kvsGetLastUpdatedKeysRequest != null;
    }

    public String getXSDschemaName() {
        return "kvsGetLastUpdatedKeysRequest";
    }
}
