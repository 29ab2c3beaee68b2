/*
 * Holds optional values for crash intensity, door flags, engine and ignition flags, crash
 * direction flags, seat occupation flags, an occupant count and a vehicle speed. Every field is
 * boxed and starts null, so a value that was never reported differs from false or zero. Each value
 * has a getter, a setter and a has-check. The getters return primitives, so the has-check must
 * come first.
 */
package domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall;

/**
 * Model: ExtendedSetOfData
 */
public class ExtendedSetOfData {

    /**
     * No range is enforced here; any long, negative values included, can be stored.
     */
    private Long crashIntensity = null;
    /**
     * Each of the six door flags, from door_1stleft through door_Rearflap, is its own Boolean, so
     * one can be reported while the others stay unknown.
     */
    private Boolean door_1stleft = null;
    private Boolean door_1stright = null;
    private Boolean door_2ndleft = null;
    private Boolean door_2ndright = null;
    private Boolean door_Engine = null;
    private Boolean door_Rearflap = null;
    /**
     * A single Boolean, unlike the string-based EngineStatus wrapper in the tracking package.
     */
    private Boolean engineStatus = null;
    private Boolean frontCrashDetected = null;
    private Boolean ignitionStatus = null;
    /**
     * The six seat flags are stored apart from totalOccupants; nothing here computes the count
     * from them.
     */
    private Boolean passenger_1stleft_Occupation = null;
    private Boolean passenger_1stmid_Occupation = null;
    private Boolean passenger_1stright_Occupation = null;
    private Boolean passenger_2ndleft_Occupation = null;
    private Boolean passenger_2ndmid_Occupation = null;
    private Boolean passenger_2ndright_Occupation = null;
    private Boolean rearCrashDetected = null;
    private Boolean rollOverCrashDetected = null;
    private Boolean sideCrashDetectedLeft = null;
    private Boolean sideCrashDetectedRight = null;
    /**
     * Set independently of the occupation flags. For example, setting two seat flags true still
     * leaves hasTotalOccupants false until setTotalOccupants is called.
     */
    private Long totalOccupants = null;
    private Long vehicleSpeed = null;

    /**
     * Unboxes the Long, so calling this before setCrashIntensity throws NullPointerException
     * instead of returning 0.
     */
    public long getCrashIntensity() {
        return crashIntensity;
    }

    public void setCrashIntensity(long crashIntensity) {
        this.crashIntensity = crashIntensity;
    }

    public boolean hasCrashIntensity() {
        return crashIntensity != null;
    }

    /**
     * Unboxes a Boolean, so an unset flag throws NullPointerException instead of returning false;
     * check hasDoor_1stleft first. The same holds for every boolean getter in this class.
     */
    public boolean getDoor_1stleft() {
        return door_1stleft;
    }

    /**
     * The primitive argument is boxed into the field, so after any setter call the has-check stays
     * true; no setter here can clear a value back to null.
     */
    public void setDoor_1stleft(boolean door_1stleft) {
        this.door_1stleft = door_1stleft;
    }

    /**
     * Tests only for null, so a stored false still counts as present.
     */
    public boolean hasDoor_1stleft() {
        return door_1stleft != null;
    }

    public boolean getDoor_1stright() {
        return door_1stright;
    }

    public void setDoor_1stright(boolean door_1stright) {
        this.door_1stright = door_1stright;
    }

    public boolean hasDoor_1stright() {
        return door_1stright != null;
    }

    public boolean getDoor_2ndleft() {
        return door_2ndleft;
    }

    public void setDoor_2ndleft(boolean door_2ndleft) {
        this.door_2ndleft = door_2ndleft;
    }

    public boolean hasDoor_2ndleft() {
        return door_2ndleft != null;
    }

    public boolean getDoor_2ndright() {
        return door_2ndright;
    }

    public void setDoor_2ndright(boolean door_2ndright) {
        this.door_2ndright = door_2ndright;
    }

    public boolean hasDoor_2ndright() {
        return door_2ndright != null;
    }

    public boolean getDoor_Engine() {
        return door_Engine;
    }

    public void setDoor_Engine(boolean door_Engine) {
        this.door_Engine = door_Engine;
    }

    public boolean hasDoor_Engine() {
        return door_Engine != null;
    }

    public boolean getDoor_Rearflap() {
        return door_Rearflap;
    }

    public void setDoor_Rearflap(boolean door_Rearflap) {
        this.door_Rearflap = door_Rearflap;
    }

    public boolean hasDoor_Rearflap() {
        return door_Rearflap != null;
    }

    public boolean getEngineStatus() {
        return engineStatus;
    }

    public void setEngineStatus(boolean engineStatus) {
        this.engineStatus = engineStatus;
    }

    public boolean hasEngineStatus() {
        return engineStatus != null;
    }

    /**
     * Each crash direction flag is a separate field. Several can be true at once, because nothing
     * here makes them exclusive.
     */
    public boolean getFrontCrashDetected() {
        return frontCrashDetected;
    }

    public void setFrontCrashDetected(boolean frontCrashDetected) {
        this.frontCrashDetected = frontCrashDetected;
    }

    public boolean hasFrontCrashDetected() {
        return frontCrashDetected != null;
    }

    /**
     * Kept apart from engineStatus; the class links the two flags in no way.
     */
    public boolean getIgnitionStatus() {
        return ignitionStatus;
    }

    public void setIgnitionStatus(boolean ignitionStatus) {
        this.ignitionStatus = ignitionStatus;
    }

    public boolean hasIgnitionStatus() {
        return ignitionStatus != null;
    }

    /**
     * The seat getters follow one pattern, row then position then _Occupation; for example, the
     * first-row middle seat is read with getPassenger_1stmid_Occupation.
     */
    public boolean getPassenger_1stleft_Occupation() {
        return passenger_1stleft_Occupation;
    }

    public void setPassenger_1stleft_Occupation(boolean passenger_1stleft_Occupation) {
        this.passenger_1stleft_Occupation = passenger_1stleft_Occupation;
    }

    public boolean hasPassenger_1stleft_Occupation() {
        return passenger_1stleft_Occupation != null;
    }

    public boolean getPassenger_1stmid_Occupation() {
        return passenger_1stmid_Occupation;
    }

    public void setPassenger_1stmid_Occupation(boolean passenger_1stmid_Occupation) {
        this.passenger_1stmid_Occupation = passenger_1stmid_Occupation;
    }

    public boolean hasPassenger_1stmid_Occupation() {
        return passenger_1stmid_Occupation != null;
    }

    public boolean getPassenger_1stright_Occupation() {
        return passenger_1stright_Occupation;
    }

    public void setPassenger_1stright_Occupation(boolean passenger_1stright_Occupation) {
        this.passenger_1stright_Occupation = passenger_1stright_Occupation;
    }

    public boolean hasPassenger_1stright_Occupation() {
        return passenger_1stright_Occupation != null;
    }

    public boolean getPassenger_2ndleft_Occupation() {
        return passenger_2ndleft_Occupation;
    }

    public void setPassenger_2ndleft_Occupation(boolean passenger_2ndleft_Occupation) {
        this.passenger_2ndleft_Occupation = passenger_2ndleft_Occupation;
    }

    public boolean hasPassenger_2ndleft_Occupation() {
        return passenger_2ndleft_Occupation != null;
    }

    public boolean getPassenger_2ndmid_Occupation() {
        return passenger_2ndmid_Occupation;
    }

    public void setPassenger_2ndmid_Occupation(boolean passenger_2ndmid_Occupation) {
        this.passenger_2ndmid_Occupation = passenger_2ndmid_Occupation;
    }

    public boolean hasPassenger_2ndmid_Occupation() {
        return passenger_2ndmid_Occupation != null;
    }

    public boolean getPassenger_2ndright_Occupation() {
        return passenger_2ndright_Occupation;
    }

    public void setPassenger_2ndright_Occupation(boolean passenger_2ndright_Occupation) {
        this.passenger_2ndright_Occupation = passenger_2ndright_Occupation;
    }

    public boolean hasPassenger_2ndright_Occupation() {
        return passenger_2ndright_Occupation != null;
    }

    /**
     * Throws NullPointerException if no rear crash flag was set; call hasRearCrashDetected first.
     */
    public boolean getRearCrashDetected() {
        return rearCrashDetected;
    }

    public void setRearCrashDetected(boolean rearCrashDetected) {
        this.rearCrashDetected = rearCrashDetected;
    }

    public boolean hasRearCrashDetected() {
        return rearCrashDetected != null;
    }

    public boolean getRollOverCrashDetected() {
        return rollOverCrashDetected;
    }

    public void setRollOverCrashDetected(boolean rollOverCrashDetected) {
        this.rollOverCrashDetected = rollOverCrashDetected;
    }

    public boolean hasRollOverCrashDetected() {
        return rollOverCrashDetected != null;
    }

    /**
     * Left and right are stored in separate fields, so setting one leaves the other's has-check
     * false.
     */
    public boolean getSideCrashDetectedLeft() {
        return sideCrashDetectedLeft;
    }

    public void setSideCrashDetectedLeft(boolean sideCrashDetectedLeft) {
        this.sideCrashDetectedLeft = sideCrashDetectedLeft;
    }

    public boolean hasSideCrashDetectedLeft() {
        return sideCrashDetectedLeft != null;
    }

    public boolean getSideCrashDetectedRight() {
        return sideCrashDetectedRight;
    }

    public void setSideCrashDetectedRight(boolean sideCrashDetectedRight) {
        this.sideCrashDetectedRight = sideCrashDetectedRight;
    }

    public boolean hasSideCrashDetectedRight() {
        return sideCrashDetectedRight != null;
    }

    /**
     * Unboxes the count. Nothing checks it against the seat flags, so, for example, a count of 3
     * with one flag true is stored as given.
     */
    public long getTotalOccupants() {
        return totalOccupants;
    }

    /**
     * Accepts any long, including negative values.
     */
    public void setTotalOccupants(long totalOccupants) {
        this.totalOccupants = totalOccupants;
    }

    public boolean hasTotalOccupants() {
        return totalOccupants != null;
    }

    /**
     * Throws NullPointerException before setVehicleSpeed runs; this class does not fix the unit of
     * the speed.
     */
    public long getVehicleSpeed() {
        return vehicleSpeed;
    }

    public void setVehicleSpeed(long vehicleSpeed) {
        this.vehicleSpeed = vehicleSpeed;
    }

    /**
     * True once setVehicleSpeed has run, because its primitive argument is never null.
     */
    public boolean hasVehicleSpeed() {
        return vehicleSpeed != null;
    }
}
