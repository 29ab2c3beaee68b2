/*
 * Carries a key as an opaque string in primitiveTypeValue together with a method string; nothing
 * here parses, decodes or checks either one, and each has* method only tests for null.
 * OnlineUpdateDownloadResponseType holds a single instance.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse;

/**
 * Model: EncryptionKey
 */
public class EncryptionKey {

    private String primitiveTypeValue = null;
    private String method = null;

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public boolean hasMethod() {
        return method != null;
    }
}
