/*
 * Holds a key, unit and value as three independent optional strings. The value is kept as text, so
 * any numeric reading of it is left to the caller.
 */
package domain.backend.mbb.v1.models.sharedservices.library.diagnostic;

/**
 * Model: Measurement
 */
public class Measurement {

    private String key = null;
    private String unit = null;
    /**
     * Null unless set; setValue(null) makes hasValue false again.
     */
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean hasUnit() {
        return unit != null;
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
