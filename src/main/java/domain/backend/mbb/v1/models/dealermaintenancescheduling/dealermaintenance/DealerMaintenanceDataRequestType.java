/*
 * Collects one vehicle data snapshot: actuation, consumer data, fuel level, hvSOC,
 * instrument-cluster time, a moving flag, mileage, ObdcData, remaining range, a timestamp and
 * diagnostic information. DealerMaintenanceDataRequest carries it under the schema name
 * onlineCarData. Numeric and flag fields are stored boxed, so unset means null. Their getters
 * return primitives and throw NullPointerException until set, so read them only after the matching
 * has-method returns true.
 */
package domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataType;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation;
import java.util.Calendar;

/**
 * Model: DealerMaintenanceDataRequestType
 */
public class DealerMaintenanceDataRequestType {

    private DealerActuation actuation = null;
    private ConsumerDataType consumerData = null;
    private Long fuelLevel = null;
    private Long hvSOC = null;
    /**
     * Kept as free text; this class parses and checks no format.
     */
    private String instrumentClusterTime = null;
    private Boolean isMoving = null;
    private Long mileage = null;
    private ObdcData obdcData = null;
    private Long remainingRange = null;
    /**
     * Holds a reference to a mutable Calendar: changing the caller's object after setTimestamp
     * also changes the value stored here.
     */
    private Calendar timestamp = null;
    private VehicleDiagnosticInformation vehicleDiagnosticInformation = null;

    public DealerActuation getActuation() {
        return actuation;
    }

    public void setActuation(DealerActuation actuation) {
        this.actuation = actuation;
    }

    public boolean hasActuation() {
        return actuation != null;
    }

    public ConsumerDataType getConsumerData() {
        return consumerData;
    }

    public void setConsumerData(ConsumerDataType consumerData) {
        this.consumerData = consumerData;
    }

    public boolean hasConsumerData() {
        return consumerData != null;
    }

    /**
     * Unboxing getter: throws NullPointerException while fuelLevel is null, as on a fresh
     * instance. The same holds for hvSOC, isMoving, mileage and remainingRange.
     */
    public long getFuelLevel() {
        return fuelLevel;
    }

    /**
     * Because the parameter is a primitive, this setter can never clear the field; once set,
     * hasFuelLevel stays true. For example, setFuelLevel(0) makes hasFuelLevel true, and
     * getFuelLevel returns 0.
     */
    public void setFuelLevel(long fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public boolean hasFuelLevel() {
        return fuelLevel != null;
    }

    public long getHvSOC() {
        return hvSOC;
    }

    public void setHvSOC(long hvSOC) {
        this.hvSOC = hvSOC;
    }

    public boolean hasHvSOC() {
        return hvSOC != null;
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

    public boolean getIsMoving() {
        return isMoving;
    }

    public void setIsMoving(boolean isMoving) {
        this.isMoving = isMoving;
    }

    public boolean hasIsMoving() {
        return isMoving != null;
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

    public ObdcData getObdcData() {
        return obdcData;
    }

    public void setObdcData(ObdcData obdcData) {
        this.obdcData = obdcData;
    }

    public boolean hasObdcData() {
        return obdcData != null;
    }

    public long getRemainingRange() {
        return remainingRange;
    }

    public void setRemainingRange(long remainingRange) {
        this.remainingRange = remainingRange;
    }

    public boolean hasRemainingRange() {
        return remainingRange != null;
    }

    /**
     * Returns the stored Calendar itself, not a copy, so the caller's changes show through this
     * object.
     */
    public Calendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Calendar timestamp) {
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
}
