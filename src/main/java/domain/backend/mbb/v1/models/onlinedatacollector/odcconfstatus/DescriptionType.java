/*
 * Pairs a string key with a string value, used as list entries in a generic problem description.
 * Either may be null, which the has-methods report.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

/**
 * Model: DescriptionType
 */
public class DescriptionType {

    private String key = null;
    private String value = null;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean hasKey() {
        return key != null;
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
