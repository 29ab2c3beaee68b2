/*
 * Root wrapper for a key update: holds one KvsUpdateKeyRequestType and returns the constant schema
 * name kvsUpdateKeyRequest. Setting null clears the payload, after which hasKvsUpdateKeyRequest is
 * false.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsupdatekeyrequest;

/**
 * Model: KvsUpdateKeyRequest
 */
public class KvsUpdateKeyRequest {

    private KvsUpdateKeyRequestType kvsUpdateKeyRequest = null;

    public KvsUpdateKeyRequestType getKvsUpdateKeyRequest() {
        return kvsUpdateKeyRequest;
    }

    public void setKvsUpdateKeyRequest(KvsUpdateKeyRequestType kvsUpdateKeyRequest) {
        this.kvsUpdateKeyRequest = kvsUpdateKeyRequest;
    }

    public boolean hasKvsUpdateKeyRequest() {
        return kvsUpdateKeyRequest != null;
    }

    public String getXSDschemaName() {
        return "kvsUpdateKeyRequest";
    }
}
