/*
 * Carries only a profile ID. getProfileID unboxes and throws NullPointerException unless
 * hasProfileID is true, which it becomes after any call to setProfileID.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

/**
 * Model: ChangeNotificationPowerManagementParameters
 */
public class ChangeNotificationPowerManagementParameters {

    private Long profileID = null;

    public long getProfileID() {
        return profileID;
    }

    public void setProfileID(long profileID) {
        this.profileID = profileID;
    }

    public boolean hasProfileID() {
        return profileID != null;
    }
}
