/*
 * Collects one climatisation state report: a capture timestamp, element states, settings, the
 * climatisation state and trigger value objects, an error code, an instrument cluster time string
 * and a remaining climate time. Each of the eight fields starts null and has a has method to test
 * whether it was set. The reference-typed fields are stored and returned as given, while the two
 * Long fields are read through primitive getters.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementStatesType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationState;
import java.util.Calendar;

/**
 * Model: ClimatisationStateReportRequestType
 */
public class ClimatisationStateReportRequestType {

    private Calendar carCapturedUTCTimestamp = null;
    private ClimatisationElementStatesType climatisationElementStates = null;
    private ClimatisationSettings climatisationSettings = null;
    private ClimatisationState climatisationState = null;
    private TriggerType trigger = null;
    /**
     * climateErrorCode and remainingClimateTime are Long so that null can mark them as absent; the
     * wrappers carry the value between setter and getter.
     */
    private Long climateErrorCode = null;
    private String instrumentClusterTime = null;
    private Long remainingClimateTime = null;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public ClimatisationElementStatesType getClimatisationElementStates() {
        return climatisationElementStates;
    }

    public void setClimatisationElementStates(ClimatisationElementStatesType climatisationElementStates) {
        this.climatisationElementStates = climatisationElementStates;
    }

    public boolean hasClimatisationElementStates() {
        return climatisationElementStates != null;
    }

    public ClimatisationSettings getClimatisationSettings() {
        return climatisationSettings;
    }

    public void setClimatisationSettings(ClimatisationSettings climatisationSettings) {
        this.climatisationSettings = climatisationSettings;
    }

    public boolean hasClimatisationSettings() {
        return climatisationSettings != null;
    }

    public ClimatisationState getClimatisationState() {
        return climatisationState;
    }

    public void setClimatisationState(ClimatisationState climatisationState) {
        this.climatisationState = climatisationState;
    }

    public boolean hasClimatisationState() {
        return climatisationState != null;
    }

    public TriggerType getTrigger() {
        return trigger;
    }

    public void setTrigger(TriggerType trigger) {
        this.trigger = trigger;
    }

    public boolean hasTrigger() {
        return trigger != null;
    }

    /**
     * Unboxes the Long, so it throws NullPointerException when no error code was set. Call
     * hasClimateErrorCode before reading, because there is no numeric value that means absent.
     */
    public long getClimateErrorCode() {
        return climateErrorCode;
    }

    /**
     * Takes a primitive long, so this setter can never clear the field; once it is called,
     * hasClimateErrorCode returns true.
     */
    public void setClimateErrorCode(long climateErrorCode) {
        this.climateErrorCode = climateErrorCode;
    }

    public boolean hasClimateErrorCode() {
        return climateErrorCode != null;
    }

    public String getInstrumentClusterTime() {
        return instrumentClusterTime;
    }

    /**
     * Keeps the string exactly as given, with no parsing or format check; passing null leaves
     * hasInstrumentClusterTime false.
     */
    public void setInstrumentClusterTime(String instrumentClusterTime) {
        this.instrumentClusterTime = instrumentClusterTime;
    }

    public boolean hasInstrumentClusterTime() {
        return instrumentClusterTime != null;
    }

    /**
     * Follows the same unboxing rule as getClimateErrorCode: reading before
     * setRemainingClimateTime throws NullPointerException.
     */
    public long getRemainingClimateTime() {
        return remainingClimateTime;
    }

    public void setRemainingClimateTime(long remainingClimateTime) {
        this.remainingClimateTime = remainingClimateTime;
    }

    public boolean hasRemainingClimateTime() {
        return remainingClimateTime != null;
    }
}
