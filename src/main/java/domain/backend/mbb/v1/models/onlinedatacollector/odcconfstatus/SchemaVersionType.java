/*
 * Wraps a schema version string as given; toString returns it unchanged, and null in means null
 * out.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

/**
 * Enumeration: SchemaVersionType
 */
public class SchemaVersionType {

    private final String value;

    private SchemaVersionType(String value) {
        this.value = value;
    }

    public static SchemaVersionType fromString(String value) {
        return new SchemaVersionType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
