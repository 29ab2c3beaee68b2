/*
 * Collects one vehicle status report: two Calendar timestamps, clamp, key, parking-light and
 * reason values, temperature and range/level data, and per-door and per-window lists. Every field
 * starts null and has its own getter, setter and has-method; none of them depends on another.
 * Setters keep the caller's objects, lists included, by reference and do not copy them, so later
 * changes by the caller show here. Callers must check each has-method, because any mix of present
 * and absent fields is allowed.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import java.util.Calendar;
import java.util.List;

/**
 * Model: SendMobilityVehicleStatusRequestType
 */
public class SendMobilityVehicleStatusRequestType {

    /**
     * Both Calendar fields are kept by reference as given; this class does no time-zone
     * conversion.
     */
    private Calendar carCapturedUTCTime = null;
    private ClampState clampState = null;
    /**
     * Stored as the caller's list, so adding to that list later changes this object's contents.
     */
    private List<DoorStateType> doorState = null;
    private Calendar instrumentClusterTime = null;
    private KeyDataType keyData = null;
    private ParkingLightsType parkingLights = null;
    /**
     * Resolves to the StatusReasonType in this same package, not the like-named class in the
     * mobile key request package.
     */
    private StatusReasonType statusReason = null;
    private TemperatureDataType temperatureData = null;
    private VehicleStatusRangeType vehicleStatusChange = null;
    /**
     * Like doorState, this keeps the caller's list by reference and may hold any number of
     * entries.
     */
    private List<WindowStateType> windowState = null;

    public Calendar getCarCapturedUTCTime() {
        return carCapturedUTCTime;
    }

    public void setCarCapturedUTCTime(Calendar carCapturedUTCTime) {
        this.carCapturedUTCTime = carCapturedUTCTime;
    }

    public boolean hasCarCapturedUTCTime() {
        return carCapturedUTCTime != null;
    }

    public ClampState getClampState() {
        return clampState;
    }

    public void setClampState(ClampState clampState) {
        this.clampState = clampState;
    }

    public boolean hasClampState() {
        return clampState != null;
    }

    public List<DoorStateType> getDoorState() {
        return doorState;
    }

    /**
     * Stores the reference without copying or checking it, so null clears the field and an empty
     * list is kept as given.
     */
    public void setDoorState(List<DoorStateType> doorState) {
        this.doorState = doorState;
    }

    /**
     * Only tests for null, so it is true for an empty list. For example, after setDoorState(new
     * ArrayList<>()) this returns true while the list has zero entries.
     */
    public boolean hasDoorState() {
        return doorState != null;
    }

    public Calendar getInstrumentClusterTime() {
        return instrumentClusterTime;
    }

    public void setInstrumentClusterTime(Calendar instrumentClusterTime) {
        this.instrumentClusterTime = instrumentClusterTime;
    }

    public boolean hasInstrumentClusterTime() {
        return instrumentClusterTime != null;
    }

    public KeyDataType getKeyData() {
        return keyData;
    }

    public void setKeyData(KeyDataType keyData) {
        this.keyData = keyData;
    }

    public boolean hasKeyData() {
        return keyData != null;
    }

    public ParkingLightsType getParkingLights() {
        return parkingLights;
    }

    public void setParkingLights(ParkingLightsType parkingLights) {
        this.parkingLights = parkingLights;
    }

    public boolean hasParkingLights() {
        return parkingLights != null;
    }

    public StatusReasonType getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(StatusReasonType statusReason) {
        this.statusReason = statusReason;
    }

    public boolean hasStatusReason() {
        return statusReason != null;
    }

    public TemperatureDataType getTemperatureData() {
        return temperatureData;
    }

    public void setTemperatureData(TemperatureDataType temperatureData) {
        this.temperatureData = temperatureData;
    }

    public boolean hasTemperatureData() {
        return temperatureData != null;
    }

    /**
     * The getter and field name differ from the type name, VehicleStatusRangeType; both refer to
     * the same single object.
     */
    public VehicleStatusRangeType getVehicleStatusChange() {
        return vehicleStatusChange;
    }

    public void setVehicleStatusChange(VehicleStatusRangeType vehicleStatusChange) {
        this.vehicleStatusChange = vehicleStatusChange;
    }

    public boolean hasVehicleStatusChange() {
        return vehicleStatusChange != null;
    }

    public List<WindowStateType> getWindowState() {
        return windowState;
    }

    public void setWindowState(List<WindowStateType> windowState) {
        this.windowState = windowState;
    }

    /**
     * Tests only for null, so an empty window list still reports true.
     */
    public boolean hasWindowState() {
        return windowState != null;
    }
}
