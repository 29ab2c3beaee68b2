/*
 * Combines an ECallMode, an ExtendedSetOfData, a Location and a timestamp, each field starting
 * null.
 */
package domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;

/**
 * Model: ECallSMSESD
 */
public class ECallSMSESD {

    /**
     * The three object fields are kept by reference, so a caller that changes its Location or data
     * object after setting it also changes this message.
     */
    private ECallMode eCallMode = null;
    private ExtendedSetOfData extendedSetOfData = null;
    private Location location = null;
    private Long timestamp = null;

    public ECallMode getECallMode() {
        return eCallMode;
    }

    /**
     * Null is accepted and makes hasECallMode false; no mode value is checked here.
     */
    public void setECallMode(ECallMode eCallMode) {
        this.eCallMode = eCallMode;
    }

    public boolean hasECallMode() {
        return eCallMode != null;
    }

    public ExtendedSetOfData getExtendedSetOfData() {
        return extendedSetOfData;
    }

    public void setExtendedSetOfData(ExtendedSetOfData extendedSetOfData) {
        this.extendedSetOfData = extendedSetOfData;
    }

    public boolean hasExtendedSetOfData() {
        return extendedSetOfData != null;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public boolean hasLocation() {
        return location != null;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
