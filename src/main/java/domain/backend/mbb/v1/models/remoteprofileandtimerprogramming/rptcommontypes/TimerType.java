/*
 * Holds one timer's settings as nullable fields, where null means the value was never set. Each
 * field has a getter, a setter and a has-check, and the has-check is the only way to tell an unset
 * field from a set one. Getters for the Boolean and Long fields return primitives, so reading an
 * unset one throws NullPointerException during unboxing; callers should test the matching hasX
 * method first. The charge and clima options share the TimerOptionType string holder.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Model: TimerType
 */
public class TimerType {

    /**
     * Every field starts as null. Setters for the primitive-typed fields box their argument, so
     * once such a field is set this class cannot clear it back to null.
     */
    private ClimatisationElementSettingsType climatisationElementSettings = null;
    private Boolean cycle = null;
    private Long hour = null;
    private Long minute = null;
    private TimerActivationStateType timerActivationState = null;
    private TimerOptionType timerChargeOption = null;
    private TimerOptionType timerClimaOption = null;
    private TimerDateType timerDate = null;
    private Long timerID = null;
    private Long timerTargetSOC = null;
    private Long weekdayBitmask = null;

    public ClimatisationElementSettingsType getClimatisationElementSettings() {
        return climatisationElementSettings;
    }

    public void setClimatisationElementSettings(ClimatisationElementSettingsType climatisationElementSettings) {
        this.climatisationElementSettings = climatisationElementSettings;
    }

    public boolean hasClimatisationElementSettings() {
        return climatisationElementSettings != null;
    }

    /**
     * Unboxes the stored Boolean, so it throws NullPointerException while hasCycle() is false.
     */
    public boolean getCycle() {
        return cycle;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public boolean hasCycle() {
        return cycle != null;
    }

    public long getHour() {
        return hour;
    }

    /**
     * Stores any long exactly as given; nothing here checks the range of the hour, or of the
     * minute in setMinute.
     */
    public void setHour(long hour) {
        this.hour = hour;
    }

    public boolean hasHour() {
        return hour != null;
    }

    public long getMinute() {
        return minute;
    }

    public void setMinute(long minute) {
        this.minute = minute;
    }

    public boolean hasMinute() {
        return minute != null;
    }

    public TimerActivationStateType getTimerActivationState() {
        return timerActivationState;
    }

    public void setTimerActivationState(TimerActivationStateType timerActivationState) {
        this.timerActivationState = timerActivationState;
    }

    public boolean hasTimerActivationState() {
        return timerActivationState != null;
    }

    public TimerOptionType getTimerChargeOption() {
        return timerChargeOption;
    }

    public void setTimerChargeOption(TimerOptionType timerChargeOption) {
        this.timerChargeOption = timerChargeOption;
    }

    public boolean hasTimerChargeOption() {
        return timerChargeOption != null;
    }

    public TimerOptionType getTimerClimaOption() {
        return timerClimaOption;
    }

    public void setTimerClimaOption(TimerOptionType timerClimaOption) {
        this.timerClimaOption = timerClimaOption;
    }

    public boolean hasTimerClimaOption() {
        return timerClimaOption != null;
    }

    public TimerDateType getTimerDate() {
        return timerDate;
    }

    public void setTimerDate(TimerDateType timerDate) {
        this.timerDate = timerDate;
    }

    public boolean hasTimerDate() {
        return timerDate != null;
    }

    /**
     * Like the other long getters, this unboxes the field and throws if hasTimerID() is false.
     */
    public long getTimerID() {
        return timerID;
    }

    public void setTimerID(long timerID) {
        this.timerID = timerID;
    }

    public boolean hasTimerID() {
        return timerID != null;
    }

    public long getTimerTargetSOC() {
        return timerTargetSOC;
    }

    public void setTimerTargetSOC(long timerTargetSOC) {
        this.timerTargetSOC = timerTargetSOC;
    }

    public boolean hasTimerTargetSOC() {
        return timerTargetSOC != null;
    }

    public long getWeekdayBitmask() {
        return weekdayBitmask;
    }

    /**
     * The bitmask is kept as the raw long passed in; no bits are checked or masked here.
     */
    public void setWeekdayBitmask(long weekdayBitmask) {
        this.weekdayBitmask = weekdayBitmask;
    }

    public boolean hasWeekdayBitmask() {
        return weekdayBitmask != null;
    }
}
