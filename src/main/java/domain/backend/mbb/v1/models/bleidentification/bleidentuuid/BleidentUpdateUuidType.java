/*
 * Holds three optional numbers, major, minor and uuid, stored as boxed Longs so that "unset"
 * (null) is distinct from zero.
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentuuid;

/**
 * Model: BleidentUpdateUuidType
 */
public class BleidentUpdateUuidType {

    private Long major = null;
    private Long minor = null;
    private Long uuid = null;

    /**
     * Unboxes the field, so calling it before setMajor throws NullPointerException; check hasMajor
     * first. getMinor and getUuid behave the same way.
     */
    public long getMajor() {
        return major;
    }

    /**
     * Takes a primitive, so a field cannot be set back to null once set.
     */
    public void setMajor(long major) {
        this.major = major;
    }

    public boolean hasMajor() {
        return major != null;
    }

    public long getMinor() {
        return minor;
    }

    public void setMinor(long minor) {
        this.minor = minor;
    }

    public boolean hasMinor() {
        return minor != null;
    }

    public long getUuid() {
        return uuid;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    public boolean hasUuid() {
        return uuid != null;
    }
}
