/*
 * Aggregates one snapshot of vehicle telemetry: lights, per-door and per-window lists, two time
 * strings, diagnostic, temperature, location, tyre and status-change data, and mileage. Every
 * field starts null and is read through a getter, written through a setter, and tested through a
 * has-method that only checks for null. Nested models come from this package and from shared
 * library packages. The two primitive-typed getters, for the deprecated-position flag and mileage,
 * unbox their field and so need the matching has-method checked first.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation;
import java.util.List;

/**
 * Model: TelemetricVehicleData
 */
public class TelemetricVehicleData {

    private ParkingLights parkingLights = null;
    /**
     * Stored by reference: the setter keeps the caller's list and the getter hands the same list
     * back, so edits through either are shared.
     */
    private List<DoorState> doorState = null;
    private List<WindowState> windowList = null;
    /**
     * Kept as a raw string; no format is parsed or checked here, and the same holds for timestamp.
     */
    private String instrumentClusterTime = null;
    private String timestamp = null;
    private VehicleDiagnosticInformation vehicleDiagnosticInformation = null;
    private TemperatureData temperatureData = null;
    private Boolean lastPositionDeprecated = null;
    private VehicleStatusReason actuation = null;
    private ClampState clampState = null;
    private Location location = null;
    private ObdcData obdcData = null;
    /**
     * This is the rvs TyresState, a list of Tyre entries, not the shared library type used by the
     * rvsrdk model.
     */
    private TyresState tyresState = null;
    private VehicleStatusChange vehicleStatusChange = null;
    private Long mileage = null;

    public ParkingLights getParkingLights() {
        return parkingLights;
    }

    public void setParkingLights(ParkingLights parkingLights) {
        this.parkingLights = parkingLights;
    }

    public boolean hasParkingLights() {
        return parkingLights != null;
    }

    public List<DoorState> getDoorState() {
        return doorState;
    }

    public void setDoorState(List<DoorState> doorState) {
        this.doorState = doorState;
    }

    /**
     * Reports true for an empty list; it checks only for null, not for door entries.
     */
    public boolean hasDoorState() {
        return doorState != null;
    }

    /**
     * Returns the list given to setWindowList, or null if none was set; callers should expect
     * null, not an empty list.
     */
    public List<WindowState> getWindowList() {
        return windowList;
    }

    public void setWindowList(List<WindowState> windowList) {
        this.windowList = windowList;
    }

    public boolean hasWindowList() {
        return windowList != null;
    }

    public String getInstrumentClusterTime() {
        return instrumentClusterTime;
    }

    public void setInstrumentClusterTime(String instrumentClusterTime) {
        this.instrumentClusterTime = instrumentClusterTime;
    }

    public boolean hasInstrumentClusterTime() {
        return instrumentClusterTime != null;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public VehicleDiagnosticInformation getVehicleDiagnosticInformation() {
        return vehicleDiagnosticInformation;
    }

    public void setVehicleDiagnosticInformation(VehicleDiagnosticInformation vehicleDiagnosticInformation) {
        this.vehicleDiagnosticInformation = vehicleDiagnosticInformation;
    }

    public boolean hasVehicleDiagnosticInformation() {
        return vehicleDiagnosticInformation != null;
    }

    public TemperatureData getTemperatureData() {
        return temperatureData;
    }

    public void setTemperatureData(TemperatureData temperatureData) {
        this.temperatureData = temperatureData;
    }

    public boolean hasTemperatureData() {
        return temperatureData != null;
    }

    /**
     * Unboxes the Boolean; reading it before setLastPositionDeprecated throws
     * NullPointerException.
     */
    public boolean getLastPositionDeprecated() {
        return lastPositionDeprecated;
    }

    /**
     * A primitive parameter means the flag, once set, cannot return to unset.
     */
    public void setLastPositionDeprecated(boolean lastPositionDeprecated) {
        this.lastPositionDeprecated = lastPositionDeprecated;
    }

    public boolean hasLastPositionDeprecated() {
        return lastPositionDeprecated != null;
    }

    public VehicleStatusReason getActuation() {
        return actuation;
    }

    public void setActuation(VehicleStatusReason actuation) {
        this.actuation = actuation;
    }

    public boolean hasActuation() {
        return actuation != null;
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

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Location and obdcData come from shared library packages and follow the same
     * null-means-absent rule.
     */
    public boolean hasLocation() {
        return location != null;
    }

    public ObdcData getObdcData() {
        return obdcData;
    }

    public void setObdcData(ObdcData obdcData) {
        this.obdcData = obdcData;
    }

    public boolean hasObdcData() {
        return obdcData != null;
    }

    public TyresState getTyresState() {
        return tyresState;
    }

    public void setTyresState(TyresState tyresState) {
        this.tyresState = tyresState;
    }

    public boolean hasTyresState() {
        return tyresState != null;
    }

    public VehicleStatusChange getVehicleStatusChange() {
        return vehicleStatusChange;
    }

    public void setVehicleStatusChange(VehicleStatusChange vehicleStatusChange) {
        this.vehicleStatusChange = vehicleStatusChange;
    }

    public boolean hasVehicleStatusChange() {
        return vehicleStatusChange != null;
    }

    /**
     * Unboxing a never-set mileage throws NullPointerException, so call hasMileage first.
     */
    public long getMileage() {
        return mileage;
    }

    /**
     * Any long is stored, including negative values; nothing checks the range.
     */
    public void setMileage(long mileage) {
        this.mileage = mileage;
    }

    public boolean hasMileage() {
        return mileage != null;
    }
}
