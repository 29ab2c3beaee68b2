/*
 * Holds one optional string value, null until set. hasValue reports whether setValue has stored a
 * non-null string.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Model: URI
 */
public class URI {

    private String value = null;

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
