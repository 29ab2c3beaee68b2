/*
 * Holds one block of trip statistics as optional values: eleven Long counters and one Boolean
 * flag, each null until set. Every property has a getter, a setter and a has-check, and the
 * has-check is what tells an unset property from a set one, because the getters return primitives.
 * The setters accept only primitives and nothing here resets a field, so once a property is set it
 * stays set. VehicleTripDataType carries an instance of this class beside a ShortTermData.
 */
package domain.backend.mbb.v1.models.vehicletripstatistics.tripstat;

/**
 * Model: LongTermData
 */
public class LongTermData {

    /**
     * Boxed types with null defaults are what let each hasX method report absence; a stored zero
     * is a real value, not a missing one.
     */
    private Long averageAuxConsumerConsumption = null;
    private Long averageElectrEngineConsumption = null;
    private Long averageFuelConsumption = null;
    private Long averageGasConsumption = null;
    private Long averageRecuperation = null;
    private Long averageSpeed = null;
    private Long mileage = null;
    private Long rangeGainDistance = null;
    private Long startMileage = null;
    private Long traveltime = null;
    private Boolean valid = null;
    private Long zeroEmissionDistance = null;

    /**
     * Auto-unboxing the Long throws NullPointerException while the field is still null, so call
     * hasAverageAuxConsumerConsumption first; every getter below behaves the same way.
     */
    public long getAverageAuxConsumerConsumption() {
        return averageAuxConsumerConsumption;
    }

    /**
     * The primitive argument is boxed on assignment, so after any call the matching has-method
     * returns true; no setter here can store null again.
     */
    public void setAverageAuxConsumerConsumption(long averageAuxConsumerConsumption) {
        this.averageAuxConsumerConsumption = averageAuxConsumerConsumption;
    }

    public boolean hasAverageAuxConsumerConsumption() {
        return averageAuxConsumerConsumption != null;
    }

    public long getAverageElectrEngineConsumption() {
        return averageElectrEngineConsumption;
    }

    public void setAverageElectrEngineConsumption(long averageElectrEngineConsumption) {
        this.averageElectrEngineConsumption = averageElectrEngineConsumption;
    }

    public boolean hasAverageElectrEngineConsumption() {
        return averageElectrEngineConsumption != null;
    }

    public long getAverageFuelConsumption() {
        return averageFuelConsumption;
    }

    public void setAverageFuelConsumption(long averageFuelConsumption) {
        this.averageFuelConsumption = averageFuelConsumption;
    }

    public boolean hasAverageFuelConsumption() {
        return averageFuelConsumption != null;
    }

    public long getAverageGasConsumption() {
        return averageGasConsumption;
    }

    public void setAverageGasConsumption(long averageGasConsumption) {
        this.averageGasConsumption = averageGasConsumption;
    }

    public boolean hasAverageGasConsumption() {
        return averageGasConsumption != null;
    }

    public long getAverageRecuperation() {
        return averageRecuperation;
    }

    public void setAverageRecuperation(long averageRecuperation) {
        this.averageRecuperation = averageRecuperation;
    }

    public boolean hasAverageRecuperation() {
        return averageRecuperation != null;
    }

    public long getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(long averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public boolean hasAverageSpeed() {
        return averageSpeed != null;
    }

    public long getMileage() {
        return mileage;
    }

    public void setMileage(long mileage) {
        this.mileage = mileage;
    }

    public boolean hasMileage() {
        return mileage != null;
    }

    public long getRangeGainDistance() {
        return rangeGainDistance;
    }

    public void setRangeGainDistance(long rangeGainDistance) {
        this.rangeGainDistance = rangeGainDistance;
    }

    public boolean hasRangeGainDistance() {
        return rangeGainDistance != null;
    }

    public long getStartMileage() {
        return startMileage;
    }

    public void setStartMileage(long startMileage) {
        this.startMileage = startMileage;
    }

    public boolean hasStartMileage() {
        return startMileage != null;
    }

    public long getTraveltime() {
        return traveltime;
    }

    public void setTraveltime(long traveltime) {
        this.traveltime = traveltime;
    }

    public boolean hasTraveltime() {
        return traveltime != null;
    }

    /**
     * Unboxing the Boolean throws NullPointerException if setValid was never called, so hasValid
     * must be true before this is read.
     */
    public boolean getValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean hasValid() {
        return valid != null;
    }

    public long getZeroEmissionDistance() {
        return zeroEmissionDistance;
    }

    public void setZeroEmissionDistance(long zeroEmissionDistance) {
        this.zeroEmissionDistance = zeroEmissionDistance;
    }

    /**
     * Becomes true as soon as setZeroEmissionDistance has run, even when the value it stored is
     * zero.
     */
    public boolean hasZeroEmissionDistance() {
        return zeroEmissionDistance != null;
    }
}
