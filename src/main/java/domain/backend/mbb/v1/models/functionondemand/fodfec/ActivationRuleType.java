/*
 * Typed wrapper for an activation-rule string; fromString stores the text unchecked and toString
 * gives it back, possibly null.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

/**
 * Enumeration: ActivationRuleType
 */
public class ActivationRuleType {

    private final String value;

    private ActivationRuleType(String value) {
        this.value = value;
    }

    public static ActivationRuleType fromString(String value) {
        return new ActivationRuleType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
