/*
 * Root wrapper for a key lookup request: holds one KvsGetKeyRequestType and reports the fixed
 * schema name kvsGetKeyRequest, which matches the wrapped field's name.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyrequest;

/**
 * Model: KvsGetKeyRequest
 */
public class KvsGetKeyRequest {

    private KvsGetKeyRequestType kvsGetKeyRequest = null;

    public KvsGetKeyRequestType getKvsGetKeyRequest() {
        return kvsGetKeyRequest;
    }

    public void setKvsGetKeyRequest(KvsGetKeyRequestType kvsGetKeyRequest) {
        this.kvsGetKeyRequest = kvsGetKeyRequest;
    }

    public boolean hasKvsGetKeyRequest() {
        return kvsGetKeyRequest != null;
    }

    public String getXSDschemaName() {
        return "kvsGetKeyRequest";
    }
}
