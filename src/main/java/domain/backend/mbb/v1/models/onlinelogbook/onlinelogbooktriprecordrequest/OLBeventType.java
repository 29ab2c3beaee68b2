/*
 * Wraps an event string unchanged, with no validation. Each fromString call creates a new
 * instance, and equality is by identity since equals is not overridden.
 */
package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest;

/**
 * Enumeration: OLBeventType
 */
public class OLBeventType {

    private final String value;

    private OLBeventType(String value) {
        this.value = value;
    }

    public static OLBeventType fromString(String value) {
        return new OLBeventType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
