/*
 * Immutable string wrapper used as the actuation field of DealerMaintenanceDataRequestType;
 * fromString builds a new instance for any input without checking it.
 */
package domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance;

/**
 * Enumeration: DealerActuation
 */
public class DealerActuation {

    private final String value;

    private DealerActuation(String value) {
        this.value = value;
    }

    public static DealerActuation fromString(String value) {
        return new DealerActuation(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
