/*
 * Holds two optional raw lists, payload and signature, whose element type is not declared, so
 * callers must cast each element to whatever type was stored; both lists are kept and returned by
 * reference.
 */
package domain.backend.mbb.v1.models.functionondemand.fodactivationresult;

import java.util.List;

/**
 * Model: FodActivationResultType
 */
public class FodActivationResultType {

    private List payload = null;
    private List signature = null;

    public List getPayload() {
        return payload;
    }

    public void setPayload(List payload) {
        this.payload = payload;
    }

    public boolean hasPayload() {
        return payload != null;
    }

    public List getSignature() {
        return signature;
    }

    public void setSignature(List signature) {
        this.signature = signature;
    }

    public boolean hasSignature() {
        return signature != null;
    }
}
