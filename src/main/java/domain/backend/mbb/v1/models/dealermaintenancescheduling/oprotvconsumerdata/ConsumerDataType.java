/*
 * Holds consumer and range figures: a distance potential, two fuel types each with a range, and
 * consumers numbered first, second and third, each with an energy-saving hints id and amount.
 * Every number is a Long field that starts null. The getters unbox to long, so reading a field
 * that was never set throws NullPointerException, and the has-methods are the way to test first.
 * Setters take primitives, so a field once set cannot return to null; only a new instance starts
 * empty again.
 */
package domain.backend.mbb.v1.models.dealermaintenancescheduling.oprotvconsumerdata;

/**
 * Model: ConsumerDataType
 */
public class ConsumerDataType {

    private Long distancePotential = null;
    /**
     * The first, second and third groups each have a consumer, a hints amount and a hints id. The
     * class ties nothing together within or across groups, so partly filled groups are accepted.
     */
    private Long firstConsumer = null;
    private Long firstEnergysavingHintsAmount = null;
    private Long firstEnergysavingHintsId = null;
    /**
     * Fuel types are plain strings while ranges are numbers; a null fuel type next to a set range
     * is allowed.
     */
    private String primaryFuelType = null;
    private Long primaryRange = null;
    private String secondaryFuelType = null;
    private Long secondaryRange = null;
    private Long secondConsumer = null;
    private Long secondEnergysavingHintsAmount = null;
    private Long secondEnergysavingHintsId = null;
    private Long thirdConsumer = null;
    private Long thirdEnergysavingHintsAmount = null;
    private Long thirdEnergysavingHintsId = null;

    /**
     * For example, on a new instance hasDistancePotential() is false and this getter throws. After
     * setDistancePotential(0) it returns 0 and the has-method is true, so zero and unset stay
     * distinct.
     */
    public long getDistancePotential() {
        return distancePotential;
    }

    /**
     * Stores the value autoboxed as a Long; any long is accepted, with no sign or bounds check.
     */
    public void setDistancePotential(long distancePotential) {
        this.distancePotential = distancePotential;
    }

    public boolean hasDistancePotential() {
        return distancePotential != null;
    }

    public long getFirstConsumer() {
        return firstConsumer;
    }

    public void setFirstConsumer(long firstConsumer) {
        this.firstConsumer = firstConsumer;
    }

    public boolean hasFirstConsumer() {
        return firstConsumer != null;
    }

    public long getFirstEnergysavingHintsAmount() {
        return firstEnergysavingHintsAmount;
    }

    public void setFirstEnergysavingHintsAmount(long firstEnergysavingHintsAmount) {
        this.firstEnergysavingHintsAmount = firstEnergysavingHintsAmount;
    }

    public boolean hasFirstEnergysavingHintsAmount() {
        return firstEnergysavingHintsAmount != null;
    }

    public long getFirstEnergysavingHintsId() {
        return firstEnergysavingHintsId;
    }

    public void setFirstEnergysavingHintsId(long firstEnergysavingHintsId) {
        this.firstEnergysavingHintsId = firstEnergysavingHintsId;
    }

    public boolean hasFirstEnergysavingHintsId() {
        return firstEnergysavingHintsId != null;
    }

    /**
     * Returns null when unset instead of throwing, because the field is a String and no unboxing
     * happens.
     */
    public String getPrimaryFuelType() {
        return primaryFuelType;
    }

    public void setPrimaryFuelType(String primaryFuelType) {
        this.primaryFuelType = primaryFuelType;
    }

    public boolean hasPrimaryFuelType() {
        return primaryFuelType != null;
    }

    public long getPrimaryRange() {
        return primaryRange;
    }

    public void setPrimaryRange(long primaryRange) {
        this.primaryRange = primaryRange;
    }

    public boolean hasPrimaryRange() {
        return primaryRange != null;
    }

    /**
     * Like the primary fuel type, this returns null rather than throwing while unset.
     */
    public String getSecondaryFuelType() {
        return secondaryFuelType;
    }

    public void setSecondaryFuelType(String secondaryFuelType) {
        this.secondaryFuelType = secondaryFuelType;
    }

    public boolean hasSecondaryFuelType() {
        return secondaryFuelType != null;
    }

    public long getSecondaryRange() {
        return secondaryRange;
    }

    public void setSecondaryRange(long secondaryRange) {
        this.secondaryRange = secondaryRange;
    }

    public boolean hasSecondaryRange() {
        return secondaryRange != null;
    }

    public long getSecondConsumer() {
        return secondConsumer;
    }

    public void setSecondConsumer(long secondConsumer) {
        this.secondConsumer = secondConsumer;
    }

    public boolean hasSecondConsumer() {
        return secondConsumer != null;
    }

    public long getSecondEnergysavingHintsAmount() {
        return secondEnergysavingHintsAmount;
    }

    public void setSecondEnergysavingHintsAmount(long secondEnergysavingHintsAmount) {
        this.secondEnergysavingHintsAmount = secondEnergysavingHintsAmount;
    }

    public boolean hasSecondEnergysavingHintsAmount() {
        return secondEnergysavingHintsAmount != null;
    }

    public long getSecondEnergysavingHintsId() {
        return secondEnergysavingHintsId;
    }

    public void setSecondEnergysavingHintsId(long secondEnergysavingHintsId) {
        this.secondEnergysavingHintsId = secondEnergysavingHintsId;
    }

    public boolean hasSecondEnergysavingHintsId() {
        return secondEnergysavingHintsId != null;
    }

    public long getThirdConsumer() {
        return thirdConsumer;
    }

    public void setThirdConsumer(long thirdConsumer) {
        this.thirdConsumer = thirdConsumer;
    }

    public boolean hasThirdConsumer() {
        return thirdConsumer != null;
    }

    public long getThirdEnergysavingHintsAmount() {
        return thirdEnergysavingHintsAmount;
    }

    public void setThirdEnergysavingHintsAmount(long thirdEnergysavingHintsAmount) {
        this.thirdEnergysavingHintsAmount = thirdEnergysavingHintsAmount;
    }

    public boolean hasThirdEnergysavingHintsAmount() {
        return thirdEnergysavingHintsAmount != null;
    }

    public long getThirdEnergysavingHintsId() {
        return thirdEnergysavingHintsId;
    }

    public void setThirdEnergysavingHintsId(long thirdEnergysavingHintsId) {
        this.thirdEnergysavingHintsId = thirdEnergysavingHintsId;
    }

    public boolean hasThirdEnergysavingHintsId() {
        return thirdEnergysavingHintsId != null;
    }
}
