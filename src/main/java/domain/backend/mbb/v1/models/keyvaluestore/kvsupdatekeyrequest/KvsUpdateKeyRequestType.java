/*
 * Describes a write to the key store: key name, user id, the new value and a notify string, each
 * optional and stored as given. Nothing here requires keyName or value to be set before sending.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsupdatekeyrequest;

/**
 * Model: KvsUpdateKeyRequestType
 */
public class KvsUpdateKeyRequestType {

    private String keyName = null;
    /**
     * Kept as a string, not a boolean, so any text, including values other than true or false, is
     * accepted unchanged.
     */
    private String notify = null;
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

    public String getNotify() {
        return notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public boolean hasNotify() {
        return notify != null;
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
