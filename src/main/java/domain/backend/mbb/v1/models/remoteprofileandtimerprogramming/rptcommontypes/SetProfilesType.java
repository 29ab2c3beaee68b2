/*
 * Request model for setting profiles: a list of ProfileJobType entries and a numeric profile
 * activation state, both null until set and each checked through its has-method.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

import java.util.List;

/**
 * Model: SetProfilesType
 */
public class SetProfilesType {

    private List<ProfileJobType> profile = null;
    private Long profileActivationState = null;

    public List<ProfileJobType> getProfile() {
        return profile;
    }

    public void setProfile(List<ProfileJobType> profile) {
        this.profile = profile;
    }

    public boolean hasProfile() {
        return profile != null;
    }

    /**
     * Unboxes the Long, so it throws NullPointerException unless hasProfileActivationState() is
     * true.
     */
    public long getProfileActivationState() {
        return profileActivationState;
    }

    public void setProfileActivationState(long profileActivationState) {
        this.profileActivationState = profileActivationState;
    }

    public boolean hasProfileActivationState() {
        return profileActivationState != null;
    }
}
