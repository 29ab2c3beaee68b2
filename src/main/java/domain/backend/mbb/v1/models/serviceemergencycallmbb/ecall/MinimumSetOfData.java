/*
 * Carries one emergency-call data record built from a mode value, a PearlChain of past locations,
 * a current Location and a numeric hMILanguage. Every field starts as null, and each has-method
 * reports whether its field has been set, so a reader can tell "absent" from any real value.
 * Callers fill the record through the setters and read it back through matching getters.
 */
package domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;

/**
 * Model: MinimumSetOfData
 */
public class MinimumSetOfData {

    private ECallMode controlPoint = null;
    private PearlChain pearlChain = null;
    private Location position = null;
    /**
     * Boxed rather than primitive so that null can stand for "not set"; hasHMILanguage relies on
     * that null.
     */
    private Long hMILanguage = null;

    public ECallMode getControlPoint() {
        return controlPoint;
    }

    public void setControlPoint(ECallMode controlPoint) {
        this.controlPoint = controlPoint;
    }

    public boolean hasControlPoint() {
        return controlPoint != null;
    }

    public PearlChain getPearlChain() {
        return pearlChain;
    }

    public void setPearlChain(PearlChain pearlChain) {
        this.pearlChain = pearlChain;
    }

    public boolean hasPearlChain() {
        return pearlChain != null;
    }

    public Location getPosition() {
        return position;
    }

    public void setPosition(Location position) {
        this.position = position;
    }

    public boolean hasPosition() {
        return position != null;
    }

    /**
     * Unboxes the Long, so calling this before setHMILanguage throws NullPointerException; check
     * hasHMILanguage first.
     */
    public long getHMILanguage() {
        return hMILanguage;
    }

    public void setHMILanguage(long hMILanguage) {
        this.hMILanguage = hMILanguage;
    }

    public boolean hasHMILanguage() {
        return hMILanguage != null;
    }
}
