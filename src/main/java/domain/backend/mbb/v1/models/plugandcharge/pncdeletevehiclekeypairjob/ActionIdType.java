/*
 * Wraps any string, null included, in a new instance, and toString returns it unchanged. Because
 * equals is inherited from Object, compare toString results rather than instances.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob;

/**
 * Enumeration: ActionIdType
 */
public class ActionIdType {

    private final String value;

    private ActionIdType(String value) {
        this.value = value;
    }

    public static ActionIdType fromString(String value) {
        return new ActionIdType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
