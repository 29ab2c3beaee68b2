/*
 * Position model for a profile: latitude, longitude and radius as optional long values and a
 * radius unit as an optional string-backed type, each null until set. The numeric getters unbox,
 * so each needs its has-method to be true first.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Model: ProfilePositionType
 */
public class ProfilePositionType {

    /**
     * Latitude and longitude are whole numbers of type long; this class sets no scale or range for
     * them.
     */
    private Long profileLatitude = null;
    private Long profileLongitude = null;
    private Long profileRadius = null;
    private ProfileRadiusUnitType profileRadiusUnit = null;

    public long getProfileLatitude() {
        return profileLatitude;
    }

    public void setProfileLatitude(long profileLatitude) {
        this.profileLatitude = profileLatitude;
    }

    public boolean hasProfileLatitude() {
        return profileLatitude != null;
    }

    public long getProfileLongitude() {
        return profileLongitude;
    }

    public void setProfileLongitude(long profileLongitude) {
        this.profileLongitude = profileLongitude;
    }

    public boolean hasProfileLongitude() {
        return profileLongitude != null;
    }

    public long getProfileRadius() {
        return profileRadius;
    }

    public void setProfileRadius(long profileRadius) {
        this.profileRadius = profileRadius;
    }

    public boolean hasProfileRadius() {
        return profileRadius != null;
    }

    /**
     * Returns the unit wrapper as given, or null when unset; its toString yields the raw unit
     * string.
     */
    public ProfileRadiusUnitType getProfileRadiusUnit() {
        return profileRadiusUnit;
    }

    public void setProfileRadiusUnit(ProfileRadiusUnitType profileRadiusUnit) {
        this.profileRadiusUnit = profileRadiusUnit;
    }

    public boolean hasProfileRadiusUnit() {
        return profileRadiusUnit != null;
    }
}
