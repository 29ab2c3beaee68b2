/*
 * Wraps an import-rule string; fromString accepts any text, null included, and toString returns it
 * as given.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

/**
 * Enumeration: ImportRuleType
 */
public class ImportRuleType {

    private final String value;

    private ImportRuleType(String value) {
        this.value = value;
    }

    public static ImportRuleType fromString(String value) {
        return new ImportRuleType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
