/*
 * Wraps a trigger value string. fromString makes a new, unvalidated instance on each call, and
 * equals is not overridden, so compare instances by toString.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest;

/**
 * Enumeration: TriggerType
 */
public class TriggerType {

    private final String value;

    private TriggerType(String value) {
        this.value = value;
    }

    public static TriggerType fromString(String value) {
        return new TriggerType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
