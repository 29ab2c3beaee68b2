/*
 * Describes a departure profile through seven optional values: heater source, night rate,
 * operation, maximum charge current, profile id, profile name and target charge level. All start
 * null, and each has a getter, a setter and a has-check. HeaterSource comes from the pre-trip
 * climatisation package, so the profile shares that type with it.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.HeaterSource;

/**
 * Model: DepartureProfile
 */
public class DepartureProfile {

    /**
     * These three reference fields return null from their getters when unset, and their setters
     * accept null.
     */
    private HeaterSource heaterSource = null;
    private NightRate nightRate = null;
    private Operation operation = null;
    /**
     * Boxed Longs so that absent differs from zero; their getters unbox and throw
     * NullPointerException if unset.
     */
    private Long chargeMaxCurrent = null;
    private Long profileId = null;
    /**
     * Null here means no name, unlike an empty string, which hasProfileName counts as present.
     */
    private String profileName = null;
    private Long targetChargeLevel = null;

    public HeaterSource getHeaterSource() {
        return heaterSource;
    }

    public void setHeaterSource(HeaterSource heaterSource) {
        this.heaterSource = heaterSource;
    }

    public boolean hasHeaterSource() {
        return heaterSource != null;
    }

    public NightRate getNightRate() {
        return nightRate;
    }

    public void setNightRate(NightRate nightRate) {
        this.nightRate = nightRate;
    }

    public boolean hasNightRate() {
        return nightRate != null;
    }

    public Operation getOperation() {
        return operation;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public boolean hasOperation() {
        return operation != null;
    }

    /**
     * Check hasChargeMaxCurrent first, since an unset field fails on unboxing.
     */
    public long getChargeMaxCurrent() {
        return chargeMaxCurrent;
    }

    /**
     * Primitive argument: the current can be changed but not removed once set.
     */
    public void setChargeMaxCurrent(long chargeMaxCurrent) {
        this.chargeMaxCurrent = chargeMaxCurrent;
    }

    public boolean hasChargeMaxCurrent() {
        return chargeMaxCurrent != null;
    }

    /**
     * Unboxing fails with NullPointerException when hasProfileId is false.
     */
    public long getProfileId() {
        return profileId;
    }

    /**
     * Once set, the id cannot be cleared through this setter.
     */
    public void setProfileId(long profileId) {
        this.profileId = profileId;
    }

    public boolean hasProfileId() {
        return profileId != null;
    }

    public String getProfileName() {
        return profileName;
    }

    /**
     * Accepts null, which makes hasProfileName false again.
     */
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public boolean hasProfileName() {
        return profileName != null;
    }

    /**
     * Throws NullPointerException if no target level was set; guard with hasTargetChargeLevel.
     */
    public long getTargetChargeLevel() {
        return targetChargeLevel;
    }

    /**
     * Any long is stored as given; no range check happens here.
     */
    public void setTargetChargeLevel(long targetChargeLevel) {
        this.targetChargeLevel = targetChargeLevel;
    }

    public boolean hasTargetChargeLevel() {
        return targetChargeLevel != null;
    }
}
