/*
 * Stores two optional battery capacities, in Ah and in kWh, as boxed Longs that stay null until
 * set.
 */
package domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner;

/**
 * Model: InstalledBatteryType
 */
public class InstalledBatteryType {

    private Long capacityInAh = null;
    private Long capacityInKWh = null;

    /**
     * Unboxing makes this, and getCapacityInKWh likewise, throw NullPointerException while the
     * value is unset.
     */
    public long getCapacityInAh() {
        return capacityInAh;
    }

    public void setCapacityInAh(long capacityInAh) {
        this.capacityInAh = capacityInAh;
    }

    public boolean hasCapacityInAh() {
        return capacityInAh != null;
    }

    public long getCapacityInKWh() {
        return capacityInKWh;
    }

    public void setCapacityInKWh(long capacityInKWh) {
        this.capacityInKWh = capacityInKWh;
    }

    public boolean hasCapacityInKWh() {
        return capacityInKWh != null;
    }
}
