/*
 * Returns a looked-up key: its name, user id, stored value and a readWrite string, all optional
 * and stored verbatim. The value is kept as text, so any structure inside it is left to the caller
 * to parse.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyresponse;

/**
 * Model: KvsGetKeyResponseType
 */
public class KvsGetKeyResponseType {

    private String keyName = null;
    /**
     * A free string rather than a boolean or enum, so any text is accepted and callers must
     * compare it themselves.
     */
    private String readWrite = null;
    private String userId = null;
    private String value = null;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public boolean hasKeyName() {
        return keyName != null;
    }

    public String getReadWrite() {
        return readWrite;
    }

    public void setReadWrite(String readWrite) {
        this.readWrite = readWrite;
    }

    public boolean hasReadWrite() {
        return readWrite != null;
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }
}
