/*
 * Profile state report: two Calendar timestamps, a private-current state and a smart-charging
 * state as string-backed types, a list of ProfileType entries and a numeric activation state. All
 * six fields start null, and each has a getter, a setter and a has-method null check.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

import java.util.Calendar;
import java.util.List;

/**
 * Model: RptProfileStateReportType
 */
public class RptProfileStateReportType {

    /**
     * Calendars are kept by reference, so mutating one after setting it changes what the report
     * returns.
     */
    private Calendar carCapturedUTCTimestamp = null;
    private Calendar instrumentClusterTime = null;
    private PrivateCurrentStateType privateCurrentState = null;
    /**
     * The list is stored as passed, not copied; hasProfile() tests only for null, so it is true
     * for an empty list and an absent list is told apart only by null.
     */
    private List<ProfileType> profile = null;
    private Long profileActivationState = null;
    private SmartChargingStateType smartChargingState = null;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public Calendar getInstrumentClusterTime() {
        return instrumentClusterTime;
    }

    public void setInstrumentClusterTime(Calendar instrumentClusterTime) {
        this.instrumentClusterTime = instrumentClusterTime;
    }

    public boolean hasInstrumentClusterTime() {
        return instrumentClusterTime != null;
    }

    public PrivateCurrentStateType getPrivateCurrentState() {
        return privateCurrentState;
    }

    public void setPrivateCurrentState(PrivateCurrentStateType privateCurrentState) {
        this.privateCurrentState = privateCurrentState;
    }

    public boolean hasPrivateCurrentState() {
        return privateCurrentState != null;
    }

    public List<ProfileType> getProfile() {
        return profile;
    }

    public void setProfile(List<ProfileType> profile) {
        this.profile = profile;
    }

    public boolean hasProfile() {
        return profile != null;
    }

    /**
     * Unboxes the Long; throws NullPointerException when hasProfileActivationState() is false.
     */
    public long getProfileActivationState() {
        return profileActivationState;
    }

    /**
     * Primitive argument, so the state can be set but not cleared back to null.
     */
    public void setProfileActivationState(long profileActivationState) {
        this.profileActivationState = profileActivationState;
    }

    public boolean hasProfileActivationState() {
        return profileActivationState != null;
    }

    public SmartChargingStateType getSmartChargingState() {
        return smartChargingState;
    }

    public void setSmartChargingState(SmartChargingStateType smartChargingState) {
        this.smartChargingState = smartChargingState;
    }

    public boolean hasSmartChargingState() {
        return smartChargingState != null;
    }
}
