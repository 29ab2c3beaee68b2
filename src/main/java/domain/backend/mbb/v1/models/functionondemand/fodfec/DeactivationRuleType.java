/*
 * Wraps a deactivation-rule string; since equals and hashCode are not overridden, two instances
 * built from the same text are not equal, so compare their toString results.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

/**
 * Enumeration: DeactivationRuleType
 */
public class DeactivationRuleType {

    private final String value;

    private DeactivationRuleType(String value) {
        this.value = value;
    }

    public static DeactivationRuleType fromString(String value) {
        return new DeactivationRuleType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
