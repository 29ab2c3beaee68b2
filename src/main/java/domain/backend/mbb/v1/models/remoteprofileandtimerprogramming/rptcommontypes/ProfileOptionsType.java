/*
 * Set of eight optional charging-profile switches, each a Boolean that stays null until its setter
 * is called. A has-method per switch tells three states apart: unset, true and false. The getters
 * return primitive boolean, so reading an unset switch throws NullPointerException rather than
 * returning false.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Model: ProfileOptionsType
 */
public class ProfileOptionsType {

    /**
     * Boxed Boolean rather than boolean so that a switch not provided stays separate from false;
     * the same holds for every switch below.
     */
    private Boolean autoPlugUnlockEnabled = null;
    private Boolean energyCostOptimisationEnabled = null;
    private Boolean energyMixOptimisationEnabled = null;
    private Boolean powerLimitationEnabled = null;
    private Boolean preferredChargingEnabled = null;
    private Boolean smartChargingEnabled = null;
    private Boolean timeBasedEnabled = null;
    private Boolean usePrivateCurrentEnabled = null;

    /**
     * Unboxes; with autoPlugUnlockEnabled still null this throws NullPointerException, so guard
     * with hasAutoPlugUnlockEnabled().
     */
    public boolean getAutoPlugUnlockEnabled() {
        return autoPlugUnlockEnabled;
    }

    /**
     * Setters take primitives, so a switch can move between true and false but never back to
     * unset.
     */
    public void setAutoPlugUnlockEnabled(boolean autoPlugUnlockEnabled) {
        this.autoPlugUnlockEnabled = autoPlugUnlockEnabled;
    }

    public boolean hasAutoPlugUnlockEnabled() {
        return autoPlugUnlockEnabled != null;
    }

    public boolean getEnergyCostOptimisationEnabled() {
        return energyCostOptimisationEnabled;
    }

    public void setEnergyCostOptimisationEnabled(boolean energyCostOptimisationEnabled) {
        this.energyCostOptimisationEnabled = energyCostOptimisationEnabled;
    }

    public boolean hasEnergyCostOptimisationEnabled() {
        return energyCostOptimisationEnabled != null;
    }

    public boolean getEnergyMixOptimisationEnabled() {
        return energyMixOptimisationEnabled;
    }

    public void setEnergyMixOptimisationEnabled(boolean energyMixOptimisationEnabled) {
        this.energyMixOptimisationEnabled = energyMixOptimisationEnabled;
    }

    public boolean hasEnergyMixOptimisationEnabled() {
        return energyMixOptimisationEnabled != null;
    }

    /**
     * Nothing here ties this flag to any power-limitation data; the flag is stored on its own,
     * independent of other models.
     */
    public boolean getPowerLimitationEnabled() {
        return powerLimitationEnabled;
    }

    public void setPowerLimitationEnabled(boolean powerLimitationEnabled) {
        this.powerLimitationEnabled = powerLimitationEnabled;
    }

    public boolean hasPowerLimitationEnabled() {
        return powerLimitationEnabled != null;
    }

    /**
     * For example, after setPreferredChargingEnabled(false), hasPreferredChargingEnabled() is true
     * and this returns false; before any call, the has-method is false and this throws.
     */
    public boolean getPreferredChargingEnabled() {
        return preferredChargingEnabled;
    }

    public void setPreferredChargingEnabled(boolean preferredChargingEnabled) {
        this.preferredChargingEnabled = preferredChargingEnabled;
    }

    public boolean hasPreferredChargingEnabled() {
        return preferredChargingEnabled != null;
    }

    public boolean getSmartChargingEnabled() {
        return smartChargingEnabled;
    }

    public void setSmartChargingEnabled(boolean smartChargingEnabled) {
        this.smartChargingEnabled = smartChargingEnabled;
    }

    public boolean hasSmartChargingEnabled() {
        return smartChargingEnabled != null;
    }

    public boolean getTimeBasedEnabled() {
        return timeBasedEnabled;
    }

    public void setTimeBasedEnabled(boolean timeBasedEnabled) {
        this.timeBasedEnabled = timeBasedEnabled;
    }

    public boolean hasTimeBasedEnabled() {
        return timeBasedEnabled != null;
    }

    public boolean getUsePrivateCurrentEnabled() {
        return usePrivateCurrentEnabled;
    }

    public void setUsePrivateCurrentEnabled(boolean usePrivateCurrentEnabled) {
        this.usePrivateCurrentEnabled = usePrivateCurrentEnabled;
    }

    public boolean hasUsePrivateCurrentEnabled() {
        return usePrivateCurrentEnabled != null;
    }
}
