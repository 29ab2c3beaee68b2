/*
 * Wraps one string: fromString puts any string around a new instance, null included, and toString
 * returns that string unchanged.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport;

/**
 * Enumeration: CollectionPeriode
 */
public class CollectionPeriode {

    private final String value;

    private CollectionPeriode(String value) {
        this.value = value;
    }

    /**
     * Nothing checks the value against a fixed set. Each call makes a new object, and equals is
     * not overridden, so compare values through toString.
     */
    public static CollectionPeriode fromString(String value) {
        return new CollectionPeriode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
