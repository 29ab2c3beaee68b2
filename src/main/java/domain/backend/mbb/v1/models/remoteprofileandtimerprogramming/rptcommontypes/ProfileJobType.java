/*
 * Profile entry held in the list of a SetProfilesType: scalar fields for minSOC, profileTargetSOC,
 * activation, id and name, plus nested power-limitation, preferred-charging-time, options,
 * position and timer-action models. Every field is optional, null until set, and has a has-method
 * as its null check. Its fields and accessors are identical to those of ProfileType.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Model: ProfileJobType
 */
public class ProfileJobType {

    /**
     * Boxed Long so unset differs from zero; getMinSOC, getProfileID and getProfileTargetSOC unbox
     * and throw NullPointerException when their field is null.
     */
    private Long minSOC = null;
    private PowerLimitationType powerLimitation = null;
    private PreferredChargingTimeType preferredChargingTime = null;
    /**
     * getProfileActivation unboxes this Boolean, so read it only after hasProfileActivation()
     * returns true.
     */
    private Boolean profileActivation = null;
    private Long profileID = null;
    /**
     * The only plain reference scalar: getProfileName returns null rather than throwing when
     * unset.
     */
    private String profileName = null;
    private ProfileOptionsType profileOptions = null;
    private ProfilePositionType profilePosition = null;
    private Long profileTargetSOC = null;
    /**
     * Nested models are held by reference; getters return the same instance, so edits to it change
     * this profile.
     */
    private TimerActionListType timerActionList = null;

    public long getMinSOC() {
        return minSOC;
    }

    public void setMinSOC(long minSOC) {
        this.minSOC = minSOC;
    }

    public boolean hasMinSOC() {
        return minSOC != null;
    }

    public PowerLimitationType getPowerLimitation() {
        return powerLimitation;
    }

    public void setPowerLimitation(PowerLimitationType powerLimitation) {
        this.powerLimitation = powerLimitation;
    }

    public boolean hasPowerLimitation() {
        return powerLimitation != null;
    }

    public PreferredChargingTimeType getPreferredChargingTime() {
        return preferredChargingTime;
    }

    public void setPreferredChargingTime(PreferredChargingTimeType preferredChargingTime) {
        this.preferredChargingTime = preferredChargingTime;
    }

    public boolean hasPreferredChargingTime() {
        return preferredChargingTime != null;
    }

    public boolean getProfileActivation() {
        return profileActivation;
    }

    public void setProfileActivation(boolean profileActivation) {
        this.profileActivation = profileActivation;
    }

    public boolean hasProfileActivation() {
        return profileActivation != null;
    }

    public long getProfileID() {
        return profileID;
    }

    public void setProfileID(long profileID) {
        this.profileID = profileID;
    }

    public boolean hasProfileID() {
        return profileID != null;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public boolean hasProfileName() {
        return profileName != null;
    }

    public ProfileOptionsType getProfileOptions() {
        return profileOptions;
    }

    public void setProfileOptions(ProfileOptionsType profileOptions) {
        this.profileOptions = profileOptions;
    }

    public boolean hasProfileOptions() {
        return profileOptions != null;
    }

    public ProfilePositionType getProfilePosition() {
        return profilePosition;
    }

    public void setProfilePosition(ProfilePositionType profilePosition) {
        this.profilePosition = profilePosition;
    }

    public boolean hasProfilePosition() {
        return profilePosition != null;
    }

    public long getProfileTargetSOC() {
        return profileTargetSOC;
    }

    /**
     * Stored as given with no range check; setters taking primitives cannot reset a field to null.
     */
    public void setProfileTargetSOC(long profileTargetSOC) {
        this.profileTargetSOC = profileTargetSOC;
    }

    public boolean hasProfileTargetSOC() {
        return profileTargetSOC != null;
    }

    public TimerActionListType getTimerActionList() {
        return timerActionList;
    }

    public void setTimerActionList(TimerActionListType timerActionList) {
        this.timerActionList = timerActionList;
    }

    public boolean hasTimerActionList() {
        return timerActionList != null;
    }
}
