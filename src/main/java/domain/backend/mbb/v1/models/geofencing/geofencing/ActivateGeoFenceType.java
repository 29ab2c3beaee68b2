/*
 * Holds one activation request: a list of GeoFencingDefinition entries, six Boolean switches and a
 * numeric UTC offset. The Boolean and Long fields are boxed so that "not set" stays distinct from
 * false or zero, and the has-checks expose that difference. ActivateGeoFencing wraps this type,
 * and MbbInternalActivateGeoFencing wraps that in turn.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

import java.util.List;

/**
 * Model: ActivateGeoFenceType
 */
public class ActivateGeoFenceType {

    private List<GeoFencingDefinition> geoFencingDefinition = null;
    /**
     * The Boolean fields start null, and each boolean getter unboxes, so reading a flag before its
     * setter has run throws NullPointerException.
     */
    private Boolean considerUtcOffset = null;
    private Boolean notifyOnEnterGreen = null;
    private Boolean notifyOnEnterRed = null;
    private Boolean notifyOnExitGreen = null;
    private Boolean notifyOnExitRed = null;
    private Boolean sendLocation = null;
    /**
     * Kept apart from considerUtcOffset; setting one does not set the other.
     */
    private Long utcOffset = null;

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<GeoFencingDefinition> getGeoFencingDefinition() {
        return geoFencingDefinition;
    }

    public void setGeoFencingDefinition(List<GeoFencingDefinition> geoFencingDefinition) {
        this.geoFencingDefinition = geoFencingDefinition;
    }

    public boolean hasGeoFencingDefinition() {
        return geoFencingDefinition != null;
    }

    public boolean getConsiderUtcOffset() {
        return considerUtcOffset;
    }

    /**
     * Takes a primitive, so once this has been called the flag cannot return to null through this
     * class, and hasConsiderUtcOffset stays true.
     */
    public void setConsiderUtcOffset(boolean considerUtcOffset) {
        this.considerUtcOffset = considerUtcOffset;
    }

    public boolean hasConsiderUtcOffset() {
        return considerUtcOffset != null;
    }

    public boolean getNotifyOnEnterGreen() {
        return notifyOnEnterGreen;
    }

    public void setNotifyOnEnterGreen(boolean notifyOnEnterGreen) {
        this.notifyOnEnterGreen = notifyOnEnterGreen;
    }

    public boolean hasNotifyOnEnterGreen() {
        return notifyOnEnterGreen != null;
    }

    public boolean getNotifyOnEnterRed() {
        return notifyOnEnterRed;
    }

    public void setNotifyOnEnterRed(boolean notifyOnEnterRed) {
        this.notifyOnEnterRed = notifyOnEnterRed;
    }

    public boolean hasNotifyOnEnterRed() {
        return notifyOnEnterRed != null;
    }

    public boolean getNotifyOnExitGreen() {
        return notifyOnExitGreen;
    }

    public void setNotifyOnExitGreen(boolean notifyOnExitGreen) {
        this.notifyOnExitGreen = notifyOnExitGreen;
    }

    public boolean hasNotifyOnExitGreen() {
        return notifyOnExitGreen != null;
    }

    public boolean getNotifyOnExitRed() {
        return notifyOnExitRed;
    }

    public void setNotifyOnExitRed(boolean notifyOnExitRed) {
        this.notifyOnExitRed = notifyOnExitRed;
    }

    public boolean hasNotifyOnExitRed() {
        return notifyOnExitRed != null;
    }

    public boolean getSendLocation() {
        return sendLocation;
    }

    public void setSendLocation(boolean sendLocation) {
        this.sendLocation = sendLocation;
    }

    public boolean hasSendLocation() {
        return sendLocation != null;
    }

    /**
     * Unboxes the Long: on a fresh instance hasUtcOffset is false, and this call throws instead of
     * returning 0.
     */
    public long getUtcOffset() {
        return utcOffset;
    }

    public void setUtcOffset(long utcOffset) {
        this.utcOffset = utcOffset;
    }

    public boolean hasUtcOffset() {
        return utcOffset != null;
    }
}
