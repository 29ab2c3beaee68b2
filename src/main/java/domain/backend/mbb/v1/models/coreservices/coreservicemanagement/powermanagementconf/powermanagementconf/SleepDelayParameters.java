/*
 * Holds two energy budget values and six numbered delay values, t2 through t7, all as optional
 * Long fields that stay null until set. No method relates the values to each other or checks
 * ranges, so nothing here enforces an ordering among the delays or limits on the budgets. Every
 * getter returns a primitive long and throws NullPointerException on an unset field, so read each
 * one only after its has method returns true.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

/**
 * Model: SleepDelayParameters
 */
public class SleepDelayParameters {

    private Long energyBudget24H = null;
    private Long energyBudgetTotal = null;
    /**
     * Numbering starts at t2, since no t1 field is declared here. The underscored names carry
     * through to accessors such as getT2_Delay_CAN_Sleep exactly as written.
     */
    private Long t2_Delay_CAN_Sleep = null;
    private Long t3_Delay_Standby = null;
    private Long t4_Delay_Cyclic_Sleep = null;
    private Long t5_Delay_Cyclic_Wakeup = null;
    private Long t6_Delay_Cycle_Time_Readiness = null;
    private Long t7_Delay_Cycle_After_Readiness = null;

    /**
     * Example: if energyBudget24H was never set, hasEnergyBudget24H is false and this call throws
     * instead of returning zero. After setEnergyBudget24H(0) it returns 0 and has is true, so zero
     * and absent stay distinct.
     */
    public long getEnergyBudget24H() {
        return energyBudget24H;
    }

    public void setEnergyBudget24H(long energyBudget24H) {
        this.energyBudget24H = energyBudget24H;
    }

    public boolean hasEnergyBudget24H() {
        return energyBudget24H != null;
    }

    public long getEnergyBudgetTotal() {
        return energyBudgetTotal;
    }

    public void setEnergyBudgetTotal(long energyBudgetTotal) {
        this.energyBudgetTotal = energyBudgetTotal;
    }

    public boolean hasEnergyBudgetTotal() {
        return energyBudgetTotal != null;
    }

    public long getT2_Delay_CAN_Sleep() {
        return t2_Delay_CAN_Sleep;
    }

    public void setT2_Delay_CAN_Sleep(long t2_Delay_CAN_Sleep) {
        this.t2_Delay_CAN_Sleep = t2_Delay_CAN_Sleep;
    }

    public boolean hasT2_Delay_CAN_Sleep() {
        return t2_Delay_CAN_Sleep != null;
    }

    public long getT3_Delay_Standby() {
        return t3_Delay_Standby;
    }

    public void setT3_Delay_Standby(long t3_Delay_Standby) {
        this.t3_Delay_Standby = t3_Delay_Standby;
    }

    public boolean hasT3_Delay_Standby() {
        return t3_Delay_Standby != null;
    }

    public long getT4_Delay_Cyclic_Sleep() {
        return t4_Delay_Cyclic_Sleep;
    }

    public void setT4_Delay_Cyclic_Sleep(long t4_Delay_Cyclic_Sleep) {
        this.t4_Delay_Cyclic_Sleep = t4_Delay_Cyclic_Sleep;
    }

    public boolean hasT4_Delay_Cyclic_Sleep() {
        return t4_Delay_Cyclic_Sleep != null;
    }

    public long getT5_Delay_Cyclic_Wakeup() {
        return t5_Delay_Cyclic_Wakeup;
    }

    public void setT5_Delay_Cyclic_Wakeup(long t5_Delay_Cyclic_Wakeup) {
        this.t5_Delay_Cyclic_Wakeup = t5_Delay_Cyclic_Wakeup;
    }

    public boolean hasT5_Delay_Cyclic_Wakeup() {
        return t5_Delay_Cyclic_Wakeup != null;
    }

    public long getT6_Delay_Cycle_Time_Readiness() {
        return t6_Delay_Cycle_Time_Readiness;
    }

    public void setT6_Delay_Cycle_Time_Readiness(long t6_Delay_Cycle_Time_Readiness) {
        this.t6_Delay_Cycle_Time_Readiness = t6_Delay_Cycle_Time_Readiness;
    }

    public boolean hasT6_Delay_Cycle_Time_Readiness() {
        return t6_Delay_Cycle_Time_Readiness != null;
    }

    public long getT7_Delay_Cycle_After_Readiness() {
        return t7_Delay_Cycle_After_Readiness;
    }

    /**
     * The setter takes a primitive, so this field, like the others, cannot be cleared back to null
     * once set.
     */
    public void setT7_Delay_Cycle_After_Readiness(long t7_Delay_Cycle_After_Readiness) {
        this.t7_Delay_Cycle_After_Readiness = t7_Delay_Cycle_After_Readiness;
    }

    public boolean hasT7_Delay_Cycle_After_Readiness() {
        return t7_Delay_Cycle_After_Readiness != null;
    }
}
