/*
 * Holds contract details: two StateType values, two Calendar bounds, a contract state, four
 * nullable Long numbers and three strings. Every field starts null and has its own has method. No
 * field is computed from another here, and the getters for the long values unbox, so each needs
 * its has method to return true first.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

import java.util.Calendar;

/**
 * Model: PncContractInfoType
 */
public class PncContractInfoType {

    /**
     * The activation state and the blocking field share the StateType type but are set and read
     * independently.
     */
    private StateType activationState = null;
    private StateType blocking = null;
    /**
     * Calendar is mutable and stored by reference, so changing the caller's instance after setting
     * also changes what getCertValidityEnd returns.
     */
    private Calendar certValidityEnd = null;
    private Calendar certValidityStart = null;
    /**
     * Kept as a Long so that zero can be told apart from unset. Its setter takes a primitive long,
     * so the field cannot be cleared once set.
     */
    private Long contractMemoryIndex = null;
    private ContractStateType contractState = null;
    private String currencyUnit = null;
    private String id = null;
    /**
     * The two price parts are stored separately, and no combined value is derived anywhere in this
     * class.
     */
    private Long maxPriceMultiplier = null;
    private Long maxPriceValue = null;
    private String name = null;
    private Long priority = null;

    public StateType getActivationState() {
        return activationState;
    }

    public void setActivationState(StateType activationState) {
        this.activationState = activationState;
    }

    public boolean hasActivationState() {
        return activationState != null;
    }

    public StateType getBlocking() {
        return blocking;
    }

    public void setBlocking(StateType blocking) {
        this.blocking = blocking;
    }

    public boolean hasBlocking() {
        return blocking != null;
    }

    public Calendar getCertValidityEnd() {
        return certValidityEnd;
    }

    public void setCertValidityEnd(Calendar certValidityEnd) {
        this.certValidityEnd = certValidityEnd;
    }

    public boolean hasCertValidityEnd() {
        return certValidityEnd != null;
    }

    public Calendar getCertValidityStart() {
        return certValidityStart;
    }

    public void setCertValidityStart(Calendar certValidityStart) {
        this.certValidityStart = certValidityStart;
    }

    public boolean hasCertValidityStart() {
        return certValidityStart != null;
    }

    /**
     * Unboxing null throws NullPointerException, so check hasContractMemoryIndex first.
     */
    public long getContractMemoryIndex() {
        return contractMemoryIndex;
    }

    public void setContractMemoryIndex(long contractMemoryIndex) {
        this.contractMemoryIndex = contractMemoryIndex;
    }

    public boolean hasContractMemoryIndex() {
        return contractMemoryIndex != null;
    }

    public ContractStateType getContractState() {
        return contractState;
    }

    public void setContractState(ContractStateType contractState) {
        this.contractState = contractState;
    }

    public boolean hasContractState() {
        return contractState != null;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public boolean hasCurrencyUnit() {
        return currencyUnit != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public long getMaxPriceMultiplier() {
        return maxPriceMultiplier;
    }

    public void setMaxPriceMultiplier(long maxPriceMultiplier) {
        this.maxPriceMultiplier = maxPriceMultiplier;
    }

    public boolean hasMaxPriceMultiplier() {
        return maxPriceMultiplier != null;
    }

    public long getMaxPriceValue() {
        return maxPriceValue;
    }

    public void setMaxPriceValue(long maxPriceValue) {
        this.maxPriceValue = maxPriceValue;
    }

    public boolean hasMaxPriceValue() {
        return maxPriceValue != null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }

    /**
     * Like the other long getters, this throws NullPointerException before setPriority has been
     * called.
     */
    public long getPriority() {
        return priority;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public boolean hasPriority() {
        return priority != null;
    }
}
