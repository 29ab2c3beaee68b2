/*
 * Holds one set of pre-trip climatisation settings: element settings, heater mode, heater source,
 * start mode, target temperature, three time values, and flags for climatisation without HV power
 * and for front and rear window heating. All eleven fields start null, and each has a has method,
 * so a caller can send or read only the values that were supplied. Object-typed fields are
 * returned as stored, while the Long and Boolean fields are read through primitive getters that
 * need the field to be set.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementSettingsType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;

/**
 * Model: ClimatisationSettings
 */
public class ClimatisationSettings {

    private ClimatisationElementSettingsType climatisationElementSettings = null;
    private HeaterMode heaterMode = null;
    private HeaterSource heaterSource = null;
    private StartMode startMode = null;
    private SITemperature targetTemperature = null;
    /**
     * The three Long time fields use null to mean not provided. No unit or range is enforced here,
     * so any long value, including a negative one, is stored unchanged.
     */
    private Long climatisationDuration = null;
    private Long climatisationFollowupTime = null;
    private Long climatisationFollowupTimeBattery = null;
    private Boolean climatisationWithoutHVPower = null;
    /**
     * These are plain Boolean flags, unlike WindowHeatingFront and WindowHeatingRear, which each
     * carry a WindowHeatingState value instead.
     */
    private Boolean windowHeatingFront = null;
    private Boolean windowHeatingRear = null;

    public ClimatisationElementSettingsType getClimatisationElementSettings() {
        return climatisationElementSettings;
    }

    public void setClimatisationElementSettings(ClimatisationElementSettingsType climatisationElementSettings) {
        this.climatisationElementSettings = climatisationElementSettings;
    }

    public boolean hasClimatisationElementSettings() {
        return climatisationElementSettings != null;
    }

    public HeaterMode getHeaterMode() {
        return heaterMode;
    }

    public void setHeaterMode(HeaterMode heaterMode) {
        this.heaterMode = heaterMode;
    }

    public boolean hasHeaterMode() {
        return heaterMode != null;
    }

    public HeaterSource getHeaterSource() {
        return heaterSource;
    }

    public void setHeaterSource(HeaterSource heaterSource) {
        this.heaterSource = heaterSource;
    }

    public boolean hasHeaterSource() {
        return heaterSource != null;
    }

    public StartMode getStartMode() {
        return startMode;
    }

    public void setStartMode(StartMode startMode) {
        this.startMode = startMode;
    }

    public boolean hasStartMode() {
        return startMode != null;
    }

    public SITemperature getTargetTemperature() {
        return targetTemperature;
    }

    public void setTargetTemperature(SITemperature targetTemperature) {
        this.targetTemperature = targetTemperature;
    }

    public boolean hasTargetTemperature() {
        return targetTemperature != null;
    }

    /**
     * Unboxes the Long, so it throws NullPointerException when the duration was never set; check
     * hasClimatisationDuration first. getClimatisationFollowupTime and
     * getClimatisationFollowupTimeBattery follow the same rule.
     */
    public long getClimatisationDuration() {
        return climatisationDuration;
    }

    /**
     * Takes a primitive, so this setter has no way to mark the duration absent again;
     * hasClimatisationDuration stays true afterwards.
     */
    public void setClimatisationDuration(long climatisationDuration) {
        this.climatisationDuration = climatisationDuration;
    }

    public boolean hasClimatisationDuration() {
        return climatisationDuration != null;
    }

    public long getClimatisationFollowupTime() {
        return climatisationFollowupTime;
    }

    public void setClimatisationFollowupTime(long climatisationFollowupTime) {
        this.climatisationFollowupTime = climatisationFollowupTime;
    }

    public boolean hasClimatisationFollowupTime() {
        return climatisationFollowupTime != null;
    }

    public long getClimatisationFollowupTimeBattery() {
        return climatisationFollowupTimeBattery;
    }

    public void setClimatisationFollowupTimeBattery(long climatisationFollowupTimeBattery) {
        this.climatisationFollowupTimeBattery = climatisationFollowupTimeBattery;
    }

    public boolean hasClimatisationFollowupTimeBattery() {
        return climatisationFollowupTimeBattery != null;
    }

    /**
     * Unboxes the Boolean, so reading it before setClimatisationWithoutHVPower throws
     * NullPointerException; the window heating getters below behave the same way.
     */
    public boolean getClimatisationWithoutHVPower() {
        return climatisationWithoutHVPower;
    }

    public void setClimatisationWithoutHVPower(boolean climatisationWithoutHVPower) {
        this.climatisationWithoutHVPower = climatisationWithoutHVPower;
    }

    public boolean hasClimatisationWithoutHVPower() {
        return climatisationWithoutHVPower != null;
    }

    public boolean getWindowHeatingFront() {
        return windowHeatingFront;
    }

    public void setWindowHeatingFront(boolean windowHeatingFront) {
        this.windowHeatingFront = windowHeatingFront;
    }

    public boolean hasWindowHeatingFront() {
        return windowHeatingFront != null;
    }

    public boolean getWindowHeatingRear() {
        return windowHeatingRear;
    }

    public void setWindowHeatingRear(boolean windowHeatingRear) {
        this.windowHeatingRear = windowHeatingRear;
    }

    public boolean hasWindowHeatingRear() {
        return windowHeatingRear != null;
    }
}
