/*
 * Aggregates a tracking-system profile: ten nested configuration objects for alarms, auto zone,
 * CAN profile, special modes, tracking phases, crank inhibition, driver card, timings, voltage
 * warnings and SMS fallback, plus four scalar settings. Every field starts null and is filled only
 * through its setter, and the has methods let a reader tell an absent element from a present one.
 * Object fields are stored and returned by reference, so a caller that edits a returned child
 * edits this profile. Scalar getters unbox to primitives and throw NullPointerException when the
 * value was never set.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

/**
 * Model: VtsProfileType
 */
public class VtsProfileType {

    private AlarmConfigurationListType alarmsPossible = null;
    private AutoZoneParms autoZone = null;
    private CANProfile cANProfile = null;
    private SpecialModeDefinitionListType specialModesPossible = null;
    /**
     * Holds a whole TrackingPhaseSequenceType, the list of phases, not a single number. Each phase
     * in it carries its own interval and duration.
     */
    private TrackingPhaseSequenceType trackingInterval = null;
    private CrankInhibitionParms crankInhibitionParms = null;
    private DriverCardParms driverCardParms = null;
    private Timings timings = null;
    private VoltageWarningLevels voltageWarningLevels = null;
    private SMSFallbackParms smsFallbackParms = null;
    /**
     * Boxed so an absent value can be told apart from zero. hasHealthCheckPeriod() stays false
     * until setHealthCheckPeriod runs.
     */
    private Long healthCheckPeriod = null;
    private Long shockSensorSensitivity = null;
    /**
     * A Boolean rather than a boolean gives three states: unset (null), true and false. Only the
     * has method can detect the unset state.
     */
    private Boolean supportsSMSFallback = null;
    private Boolean requiresDriverCard = null;

    public AlarmConfigurationListType getAlarmsPossible() {
        return alarmsPossible;
    }

    /**
     * Passing null here clears the element again, so hasAlarmsPossible() becomes false. Every
     * object-typed setter in this class accepts null the same way.
     */
    public void setAlarmsPossible(AlarmConfigurationListType alarmsPossible) {
        this.alarmsPossible = alarmsPossible;
    }

    public boolean hasAlarmsPossible() {
        return alarmsPossible != null;
    }

    public AutoZoneParms getAutoZone() {
        return autoZone;
    }

    public void setAutoZone(AutoZoneParms autoZone) {
        this.autoZone = autoZone;
    }

    public boolean hasAutoZone() {
        return autoZone != null;
    }

    public CANProfile getCANProfile() {
        return cANProfile;
    }

    public void setCANProfile(CANProfile cANProfile) {
        this.cANProfile = cANProfile;
    }

    public boolean hasCANProfile() {
        return cANProfile != null;
    }

    public SpecialModeDefinitionListType getSpecialModesPossible() {
        return specialModesPossible;
    }

    public void setSpecialModesPossible(SpecialModeDefinitionListType specialModesPossible) {
        this.specialModesPossible = specialModesPossible;
    }

    public boolean hasSpecialModesPossible() {
        return specialModesPossible != null;
    }

    public TrackingPhaseSequenceType getTrackingInterval() {
        return trackingInterval;
    }

    public void setTrackingInterval(TrackingPhaseSequenceType trackingInterval) {
        this.trackingInterval = trackingInterval;
    }

    public boolean hasTrackingInterval() {
        return trackingInterval != null;
    }

    public CrankInhibitionParms getCrankInhibitionParms() {
        return crankInhibitionParms;
    }

    public void setCrankInhibitionParms(CrankInhibitionParms crankInhibitionParms) {
        this.crankInhibitionParms = crankInhibitionParms;
    }

    public boolean hasCrankInhibitionParms() {
        return crankInhibitionParms != null;
    }

    public DriverCardParms getDriverCardParms() {
        return driverCardParms;
    }

    public void setDriverCardParms(DriverCardParms driverCardParms) {
        this.driverCardParms = driverCardParms;
    }

    public boolean hasDriverCardParms() {
        return driverCardParms != null;
    }

    public Timings getTimings() {
        return timings;
    }

    public void setTimings(Timings timings) {
        this.timings = timings;
    }

    public boolean hasTimings() {
        return timings != null;
    }

    public VoltageWarningLevels getVoltageWarningLevels() {
        return voltageWarningLevels;
    }

    public void setVoltageWarningLevels(VoltageWarningLevels voltageWarningLevels) {
        this.voltageWarningLevels = voltageWarningLevels;
    }

    public boolean hasVoltageWarningLevels() {
        return voltageWarningLevels != null;
    }

    public SMSFallbackParms getSmsFallbackParms() {
        return smsFallbackParms;
    }

    public void setSmsFallbackParms(SMSFallbackParms smsFallbackParms) {
        this.smsFallbackParms = smsFallbackParms;
    }

    public boolean hasSmsFallbackParms() {
        return smsFallbackParms != null;
    }

    /**
     * Auto-unboxing the null default throws NullPointerException, so guard this call with
     * hasHealthCheckPeriod(). For example, on a new VtsProfileType() hasHealthCheckPeriod() is
     * false and this call fails.
     */
    public long getHealthCheckPeriod() {
        return healthCheckPeriod;
    }

    /**
     * Takes a primitive, so once set, the value cannot be made absent again through this class.
     * Setting 0 still makes hasHealthCheckPeriod() true.
     */
    public void setHealthCheckPeriod(long healthCheckPeriod) {
        this.healthCheckPeriod = healthCheckPeriod;
    }

    public boolean hasHealthCheckPeriod() {
        return healthCheckPeriod != null;
    }

    public long getShockSensorSensitivity() {
        return shockSensorSensitivity;
    }

    public void setShockSensorSensitivity(long shockSensorSensitivity) {
        this.shockSensorSensitivity = shockSensorSensitivity;
    }

    public boolean hasShockSensorSensitivity() {
        return shockSensorSensitivity != null;
    }

    /**
     * Unboxes the stored Boolean. If setSupportsSMSFallback was never called, this throws
     * NullPointerException rather than returning false.
     */
    public boolean getSupportsSMSFallback() {
        return supportsSMSFallback;
    }

    public void setSupportsSMSFallback(boolean supportsSMSFallback) {
        this.supportsSMSFallback = supportsSMSFallback;
    }

    public boolean hasSupportsSMSFallback() {
        return supportsSMSFallback != null;
    }

    /**
     * Follows the same unboxing rule as getSupportsSMSFallback: an unset flag throws instead of
     * reading as false.
     */
    public boolean getRequiresDriverCard() {
        return requiresDriverCard;
    }

    public void setRequiresDriverCard(boolean requiresDriverCard) {
        this.requiresDriverCard = requiresDriverCard;
    }

    public boolean hasRequiresDriverCard() {
        return requiresDriverCard != null;
    }
}
