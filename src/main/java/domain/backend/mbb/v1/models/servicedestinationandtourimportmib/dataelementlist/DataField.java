/*
 * Describes one data entry as three optional strings, an id, a unit and a value, each null until
 * set.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist;

/**
 * Model: DataField
 */
public class DataField {

    private String id = null;
    private String unit = null;
    private String value = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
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

    /**
     * No parsing happens here. An empty string still counts as present for hasValue, because only
     * null is tested.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }
}
