/*
 * Pairs an interval label string with a Long value, both optional and null until set.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

/**
 * Model: IntervalIntType
 */
public class IntervalIntType {

    private String interval = null;
    private Long primitiveTypeValue = null;

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public boolean hasInterval() {
        return interval != null;
    }

    /**
     * Throws NullPointerException when no value was set, since the null Long is unboxed; check
     * hasPrimitiveTypeValue first.
     */
    public long getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(long primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }
}
