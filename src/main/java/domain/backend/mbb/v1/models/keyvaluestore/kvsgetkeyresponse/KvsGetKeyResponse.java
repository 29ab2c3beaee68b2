/*
 * Root wrapper for a key lookup reply: one KvsGetKeyResponseType plus the constant schema name
 * kvsGetKeyResponse, returned whether or not the inner object is set.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyresponse;

/**
 * Model: KvsGetKeyResponse
 */
public class KvsGetKeyResponse {

    private KvsGetKeyResponseType kvsGetKeyResponse = null;

    public KvsGetKeyResponseType getKvsGetKeyResponse() {
        return kvsGetKeyResponse;
    }

    public void setKvsGetKeyResponse(KvsGetKeyResponseType kvsGetKeyResponse) {
        this.kvsGetKeyResponse = kvsGetKeyResponse;
    }

    public boolean hasKvsGetKeyResponse() {
        return kvsGetKeyResponse != null;
    }

    public String getXSDschemaName() {
        return "kvsGetKeyResponse";
    }
}
