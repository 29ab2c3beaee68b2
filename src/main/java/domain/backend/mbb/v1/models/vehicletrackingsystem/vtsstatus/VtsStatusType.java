/*
 * Top-level status snapshot that nests the other models of this package: antennas, charge and
 * range, DWA state, GPS and GSM locations, special mode list, vehicle state and driver card
 * status. It adds a common-type system state and alert reason, the crank inhibition state, a
 * device Calendar time and three scalars. Every field starts null and is set independently, so any
 * subset may be present. Object getters return null when a value is absent, but the
 * backupBatteryVoltage, isArmed and trackingPhase getters unbox and throw NullPointerException
 * instead.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertReasonType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemStateType;
import java.util.Calendar;

/**
 * Model: VtsStatusType
 */
public class VtsStatusType {

    private AntennasType antennas = null;
    private ChargeAndRangeType chargeAndRange = null;
    private DWAStateType dWAState = null;
    private GPSLocationType gPSLocation = null;
    private GSMLocationType gSMLocation = null;
    private SpecialModeListType specialModeList = null;
    private VehicleStateType vehicleState = null;
    private DriverCardStatus driverCardStatus = null;
    private Long backupBatteryVoltage = null;
    /**
     * Boxed so the three cases unset, true and false stay distinct; only hasIsArmed() can see the
     * unset one.
     */
    private Boolean isArmed = null;
    private SystemStateType systemState = null;
    /**
     * A plain number, not a TrackingPhaseSequenceType or TrackingPhaseDefinitionType. Nothing here
     * ties it to the phases of a profile.
     */
    private Long trackingPhase = null;
    private AlertReasonType alertReason = null;
    private CrankInhibitionState crankInhibitionState = null;
    private Calendar deviceTime = null;

    public AntennasType getAntennas() {
        return antennas;
    }

    public void setAntennas(AntennasType antennas) {
        this.antennas = antennas;
    }

    public boolean hasAntennas() {
        return antennas != null;
    }

    public ChargeAndRangeType getChargeAndRange() {
        return chargeAndRange;
    }

    public void setChargeAndRange(ChargeAndRangeType chargeAndRange) {
        this.chargeAndRange = chargeAndRange;
    }

    public boolean hasChargeAndRange() {
        return chargeAndRange != null;
    }

    /**
     * Returns the nested DWAStateType by reference. Its own fields may still all be null, so
     * hasDWAState() being true does not mean any DWA value is present.
     */
    public DWAStateType getDWAState() {
        return dWAState;
    }

    public void setDWAState(DWAStateType dWAState) {
        this.dWAState = dWAState;
    }

    public boolean hasDWAState() {
        return dWAState != null;
    }

    /**
     * hasGPSLocation() only checks that the wrapper exists. Read speed or other scalars through
     * the nested has methods, since those getters throw when unset.
     */
    public GPSLocationType getGPSLocation() {
        return gPSLocation;
    }

    public void setGPSLocation(GPSLocationType gPSLocation) {
        this.gPSLocation = gPSLocation;
    }

    public boolean hasGPSLocation() {
        return gPSLocation != null;
    }

    public GSMLocationType getGSMLocation() {
        return gSMLocation;
    }

    public void setGSMLocation(GSMLocationType gSMLocation) {
        this.gSMLocation = gSMLocation;
    }

    public boolean hasGSMLocation() {
        return gSMLocation != null;
    }

    public SpecialModeListType getSpecialModeList() {
        return specialModeList;
    }

    public void setSpecialModeList(SpecialModeListType specialModeList) {
        this.specialModeList = specialModeList;
    }

    public boolean hasSpecialModeList() {
        return specialModeList != null;
    }

    public VehicleStateType getVehicleState() {
        return vehicleState;
    }

    public void setVehicleState(VehicleStateType vehicleState) {
        this.vehicleState = vehicleState;
    }

    public boolean hasVehicleState() {
        return vehicleState != null;
    }

    public DriverCardStatus getDriverCardStatus() {
        return driverCardStatus;
    }

    public void setDriverCardStatus(DriverCardStatus driverCardStatus) {
        this.driverCardStatus = driverCardStatus;
    }

    public boolean hasDriverCardStatus() {
        return driverCardStatus != null;
    }

    /**
     * Separate from the battery voltages in ChargeAndRangeType; this value is not derived from
     * them and must be set on its own.
     */
    public long getBackupBatteryVoltage() {
        return backupBatteryVoltage;
    }

    public void setBackupBatteryVoltage(long backupBatteryVoltage) {
        this.backupBatteryVoltage = backupBatteryVoltage;
    }

    public boolean hasBackupBatteryVoltage() {
        return backupBatteryVoltage != null;
    }

    /**
     * For example, a new VtsStatusType returns false from hasIsArmed() and this call throws
     * NullPointerException. After setIsArmed(false), it returns false and hasIsArmed() is true.
     */
    public boolean getIsArmed() {
        return isArmed;
    }

    public void setIsArmed(boolean isArmed) {
        this.isArmed = isArmed;
    }

    public boolean hasIsArmed() {
        return isArmed != null;
    }

    public SystemStateType getSystemState() {
        return systemState;
    }

    public void setSystemState(SystemStateType systemState) {
        this.systemState = systemState;
    }

    public boolean hasSystemState() {
        return systemState != null;
    }

    /**
     * Unboxes like getIsArmed, so it throws when the phase number is unset.
     */
    public long getTrackingPhase() {
        return trackingPhase;
    }

    public void setTrackingPhase(long trackingPhase) {
        this.trackingPhase = trackingPhase;
    }

    public boolean hasTrackingPhase() {
        return trackingPhase != null;
    }

    public AlertReasonType getAlertReason() {
        return alertReason;
    }

    public void setAlertReason(AlertReasonType alertReason) {
        this.alertReason = alertReason;
    }

    public boolean hasAlertReason() {
        return alertReason != null;
    }

    public CrankInhibitionState getCrankInhibitionState() {
        return crankInhibitionState;
    }

    public void setCrankInhibitionState(CrankInhibitionState crankInhibitionState) {
        this.crankInhibitionState = crankInhibitionState;
    }

    public boolean hasCrankInhibitionState() {
        return crankInhibitionState != null;
    }

    /**
     * The Calendar is handed out uncopied, so changing it alters this status's device time.
     */
    public Calendar getDeviceTime() {
        return deviceTime;
    }

    public void setDeviceTime(Calendar deviceTime) {
        this.deviceTime = deviceTime;
    }

    public boolean hasDeviceTime() {
        return deviceTime != null;
    }
}
