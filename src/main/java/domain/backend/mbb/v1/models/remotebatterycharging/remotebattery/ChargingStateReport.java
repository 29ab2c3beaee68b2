/*
 * Collects twenty-one independent optional fields that describe charging state. Three are numeric:
 * actual charge rate, charging power and error code. These are boxed Longs whose primitive getters
 * throw NullPointerException when unset. The other eighteen are object references that start null
 * and are simply returned as null when absent. Each has method checks only its own field. For
 * example, a fresh report where only setChargingPower(11) was called gives hasChargingPower true
 * and hasActualChargeRate false, and getActualChargeRate would throw.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Model: ChargingStateReport
 */
public class ChargingStateReport {

    /**
     * The class does not tie this number to chargeRateUnit; either may be set without the other,
     * and any long is stored as given.
     */
    private Long actualChargeRate = null;
    private BatteryConditioningStateType batteryConditioningState = null;
    /**
     * This is string-backed. Compare units through toString, since fromString returns a new
     * instance each time.
     */
    private ChargeRateUnitType chargeRateUnit = null;
    /**
     * This is a nested target time whose six parts are each optional on their own, so a present
     * chargeTargetTime does not mean every part is set.
     */
    private ChargeTargetTimeType chargeTargetTime = null;
    private ChargingModeType chargingMode = null;
    /**
     * The charging plug connection and lock states are separate classes from the plugState and
     * plugLockState fields further down. They are stored independently, and setting one pair never
     * updates the other.
     */
    private ChargingPlugConnStateType chargingPlugConnState = null;
    private ChargingPlugLockStateType chargingPlugLockState = null;
    /**
     * The class applies no unit or range check; any long is accepted.
     */
    private Long chargingPower = null;
    private ChargingStateType chargingState = null;
    private EnergyFlowType energyFlow = null;
    private ExtPowerSupplyStateType extPowerSupplyState = null;
    private FlapErrorStateType flapErrorState = null;
    private FlapLockStateType flapLockState = null;
    private FlapStateType flapState = null;
    /**
     * The fields keep the lED_ prefix so that their accessors read getLED_Color and getLED_State.
     */
    private LEDColorType lED_Color = null;
    private LEDStateType lED_State = null;
    private PlugAutoUnlockType plugAutoUnlock = null;
    private PlugLockStateType plugLockState = null;
    private PlugStateType plugState = null;
    private Trigger trigger = null;
    /**
     * This numeric code is stored as given; no set of valid codes is checked.
     */
    private Long chargingStateErrorCode = null;

    /**
     * This throws NullPointerException when unset; call hasActualChargeRate first. The same
     * applies to getChargingPower and getChargingStateErrorCode, the only other primitive getters
     * here.
     */
    public long getActualChargeRate() {
        return actualChargeRate;
    }

    /**
     * The primitive parameter means that once this is set, hasActualChargeRate stays true for the
     * life of the object.
     */
    public void setActualChargeRate(long actualChargeRate) {
        this.actualChargeRate = actualChargeRate;
    }

    public boolean hasActualChargeRate() {
        return actualChargeRate != null;
    }

    public BatteryConditioningStateType getBatteryConditioningState() {
        return batteryConditioningState;
    }

    public void setBatteryConditioningState(BatteryConditioningStateType batteryConditioningState) {
        this.batteryConditioningState = batteryConditioningState;
    }

    public boolean hasBatteryConditioningState() {
        return batteryConditioningState != null;
    }

    public ChargeRateUnitType getChargeRateUnit() {
        return chargeRateUnit;
    }

    public void setChargeRateUnit(ChargeRateUnitType chargeRateUnit) {
        this.chargeRateUnit = chargeRateUnit;
    }

    public boolean hasChargeRateUnit() {
        return chargeRateUnit != null;
    }

    /**
     * This returns the nested object itself, so changes made through it alter this report.
     */
    public ChargeTargetTimeType getChargeTargetTime() {
        return chargeTargetTime;
    }

    public void setChargeTargetTime(ChargeTargetTimeType chargeTargetTime) {
        this.chargeTargetTime = chargeTargetTime;
    }

    public boolean hasChargeTargetTime() {
        return chargeTargetTime != null;
    }

    public ChargingModeType getChargingMode() {
        return chargingMode;
    }

    public void setChargingMode(ChargingModeType chargingMode) {
        this.chargingMode = chargingMode;
    }

    public boolean hasChargingMode() {
        return chargingMode != null;
    }

    public ChargingPlugConnStateType getChargingPlugConnState() {
        return chargingPlugConnState;
    }

    public void setChargingPlugConnState(ChargingPlugConnStateType chargingPlugConnState) {
        this.chargingPlugConnState = chargingPlugConnState;
    }

    public boolean hasChargingPlugConnState() {
        return chargingPlugConnState != null;
    }

    public ChargingPlugLockStateType getChargingPlugLockState() {
        return chargingPlugLockState;
    }

    public void setChargingPlugLockState(ChargingPlugLockStateType chargingPlugLockState) {
        this.chargingPlugLockState = chargingPlugLockState;
    }

    public boolean hasChargingPlugLockState() {
        return chargingPlugLockState != null;
    }

    /**
     * This unboxes the stored Long, so call hasChargingPower first.
     */
    public long getChargingPower() {
        return chargingPower;
    }

    /**
     * Once set, the power can't be made absent again, because the parameter is primitive.
     */
    public void setChargingPower(long chargingPower) {
        this.chargingPower = chargingPower;
    }

    public boolean hasChargingPower() {
        return chargingPower != null;
    }

    public ChargingStateType getChargingState() {
        return chargingState;
    }

    public void setChargingState(ChargingStateType chargingState) {
        this.chargingState = chargingState;
    }

    public boolean hasChargingState() {
        return chargingState != null;
    }

    public EnergyFlowType getEnergyFlow() {
        return energyFlow;
    }

    public void setEnergyFlow(EnergyFlowType energyFlow) {
        this.energyFlow = energyFlow;
    }

    public boolean hasEnergyFlow() {
        return energyFlow != null;
    }

    public ExtPowerSupplyStateType getExtPowerSupplyState() {
        return extPowerSupplyState;
    }

    public void setExtPowerSupplyState(ExtPowerSupplyStateType extPowerSupplyState) {
        this.extPowerSupplyState = extPowerSupplyState;
    }

    public boolean hasExtPowerSupplyState() {
        return extPowerSupplyState != null;
    }

    public FlapErrorStateType getFlapErrorState() {
        return flapErrorState;
    }

    public void setFlapErrorState(FlapErrorStateType flapErrorState) {
        this.flapErrorState = flapErrorState;
    }

    public boolean hasFlapErrorState() {
        return flapErrorState != null;
    }

    public FlapLockStateType getFlapLockState() {
        return flapLockState;
    }

    public void setFlapLockState(FlapLockStateType flapLockState) {
        this.flapLockState = flapLockState;
    }

    public boolean hasFlapLockState() {
        return flapLockState != null;
    }

    public FlapStateType getFlapState() {
        return flapState;
    }

    public void setFlapState(FlapStateType flapState) {
        this.flapState = flapState;
    }

    public boolean hasFlapState() {
        return flapState != null;
    }

    public LEDColorType getLED_Color() {
        return lED_Color;
    }

    public void setLED_Color(LEDColorType lED_Color) {
        this.lED_Color = lED_Color;
    }

    public boolean hasLED_Color() {
        return lED_Color != null;
    }

    public LEDStateType getLED_State() {
        return lED_State;
    }

    public void setLED_State(LEDStateType lED_State) {
        this.lED_State = lED_State;
    }

    public boolean hasLED_State() {
        return lED_State != null;
    }

    public PlugAutoUnlockType getPlugAutoUnlock() {
        return plugAutoUnlock;
    }

    public void setPlugAutoUnlock(PlugAutoUnlockType plugAutoUnlock) {
        this.plugAutoUnlock = plugAutoUnlock;
    }

    public boolean hasPlugAutoUnlock() {
        return plugAutoUnlock != null;
    }

    /**
     * This type differs from the chargingPlugLockState field's type, so values can't be moved
     * between the two fields without conversion.
     */
    public PlugLockStateType getPlugLockState() {
        return plugLockState;
    }

    public void setPlugLockState(PlugLockStateType plugLockState) {
        this.plugLockState = plugLockState;
    }

    public boolean hasPlugLockState() {
        return plugLockState != null;
    }

    public PlugStateType getPlugState() {
        return plugState;
    }

    public void setPlugState(PlugStateType plugState) {
        this.plugState = plugState;
    }

    public boolean hasPlugState() {
        return plugState != null;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }

    public boolean hasTrigger() {
        return trigger != null;
    }

    /**
     * This unboxes a Long that stays null until set, so check hasChargingStateErrorCode first.
     */
    public long getChargingStateErrorCode() {
        return chargingStateErrorCode;
    }

    /**
     * The primitive parameter means the error code can't be cleared back to absent once set.
     */
    public void setChargingStateErrorCode(long chargingStateErrorCode) {
        this.chargingStateErrorCode = chargingStateErrorCode;
    }

    public boolean hasChargingStateErrorCode() {
        return chargingStateErrorCode != null;
    }
}
