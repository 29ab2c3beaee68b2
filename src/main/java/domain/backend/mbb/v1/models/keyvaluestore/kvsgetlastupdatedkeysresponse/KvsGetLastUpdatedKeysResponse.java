/*
 * Root wrapper for the last-updated-keys reply, pairing one KvsGetLastUpdatedKeysResponseType with
 * the constant schema name kvsGetLastUpdatedKeysResponse. As in the other Kvs root wrappers, the
 * name equals the field name and never depends on field state.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysresponse;

/**
 * Model: KvsGetLastUpdatedKeysResponse
 */
public class KvsGetLastUpdatedKeysResponse {

    private KvsGetLastUpdatedKeysResponseType kvsGetLastUpdatedKeysResponse = null;

    public KvsGetLastUpdatedKeysResponseType getKvsGetLastUpdatedKeysResponse() {
        return kvsGetLastUpdatedKeysResponse;
    }

    public void setKvsGetLastUpdatedKeysResponse(KvsGetLastUpdatedKeysResponseType kvsGetLastUpdatedKeysResponse) {
        this.kvsGetLastUpdatedKeysResponse = kvsGetLastUpdatedKeysResponse;
    }

    public boolean hasKvsGetLastUpdatedKeysResponse() {
        return kvsGetLastUpdatedKeysResponse != null;
    }

    public String getXSDschemaName() {
        return "kvsGetLastUpdatedKeysResponse";
    }
}
