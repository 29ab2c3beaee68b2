/*
 * Carries the vehicle data for a breakdown request as twelve optional fields, each starting null.
 * The fields include the actuation, consumer and CRQM data, battery charge (hvSOC), mileage,
 * range, OBD data, tyre state, diagnostics and two time values. Every field has a get, set and has
 * trio, and each has-method is a null check. The numeric and boolean fields are boxed so that an
 * absent value can be told apart from zero or false.
 */
package domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataType;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmRequestType;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation;
import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.TyresState;
import java.util.Calendar;

/**
 * Model: SendVehicleDataRequestType
 */
public class SendVehicleDataRequestType {

    private BreakdownActuation actuation = null;
    private ConsumerDataType consumerData = null;
    private CrqmRequestType crqm = null;
    /**
     * Boxed like mileage and remainingRange; null means the value was not supplied.
     */
    private Long hvSOC = null;
    /**
     * Kept as raw text, whereas timestamp below is a Calendar.
     */
    private String instrumentClusterTime = null;
    /**
     * Boxed so that "not reported" is distinct from false.
     */
    private Boolean isMoving = null;
    private Long mileage = null;
    private ObdcData obdcData = null;
    private Long remainingRange = null;
    private Calendar timestamp = null;
    private TyresState tyresState = null;
    private VehicleDiagnosticInformation vehicleDiagnosticInformation = null;

    public BreakdownActuation getActuation() {
        return actuation;
    }

    public void setActuation(BreakdownActuation actuation) {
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

    public CrqmRequestType getCrqm() {
        return crqm;
    }

    public void setCrqm(CrqmRequestType crqm) {
        this.crqm = crqm;
    }

    public boolean hasCrqm() {
        return crqm != null;
    }

    /**
     * Unboxes hvSOC, so it throws NullPointerException when the value is unset; call hasHvSOC
     * first. getMileage and getRemainingRange behave the same way.
     */
    public long getHvSOC() {
        return hvSOC;
    }

    /**
     * The primitive parameter means a set value can be changed but never cleared back to null.
     */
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

    /**
     * Unboxes isMoving; if it was never set, this throws NullPointerException instead of returning
     * false.
     */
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

    public Calendar getTimestamp() {
        return timestamp;
    }

    /**
     * Stores the caller's Calendar reference, so later changes to it show through getTimestamp.
     */
    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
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

    public VehicleDiagnosticInformation getVehicleDiagnosticInformation() {
        return vehicleDiagnosticInformation;
    }

    public void setVehicleDiagnosticInformation(VehicleDiagnosticInformation vehicleDiagnosticInformation) {
        this.vehicleDiagnosticInformation = vehicleDiagnosticInformation;
    }

    /**
     * Null check only; it says nothing about the contents of the diagnostic object.
     */
    public boolean hasVehicleDiagnosticInformation() {
        return vehicleDiagnosticInformation != null;
    }
}
