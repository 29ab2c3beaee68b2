/*
 * Holds optional climatisation element state: a zone states list, four external-condition
 * availability flags suffixed FL, FR, RL and RR, and a mirror heating flag. Every field starts
 * null, and each has method reports whether its field was set, so callers can tell an absent value
 * from false.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes;

/**
 * Model: ClimatisationElementStatesType
 */
public class ClimatisationElementStatesType {

    private ZoneStatesListType zoneStates = null;
    /**
     * The Boolean wrappers keep null as the unset marker. The primitive-typed getters below unbox
     * them, so each getter throws NullPointerException when its field was never set.
     */
    private Boolean extCondAvailableFL = null;
    private Boolean extCondAvailableFR = null;
    private Boolean extCondAvailableRL = null;
    private Boolean extCondAvailableRR = null;
    private Boolean isMirrorHeatingActive = null;

    public ZoneStatesListType getZoneStates() {
        return zoneStates;
    }

    public void setZoneStates(ZoneStatesListType zoneStates) {
        this.zoneStates = zoneStates;
    }

    public boolean hasZoneStates() {
        return zoneStates != null;
    }

    public boolean getExtCondAvailableFL() {
        return extCondAvailableFL;
    }

    /**
     * Accepts a primitive, so no setter in this class can put a flag back to null; after any call,
     * the matching has method returns true.
     */
    public void setExtCondAvailableFL(boolean extCondAvailableFL) {
        this.extCondAvailableFL = extCondAvailableFL;
    }

    public boolean hasExtCondAvailableFL() {
        return extCondAvailableFL != null;
    }

    public boolean getExtCondAvailableFR() {
        return extCondAvailableFR;
    }

    public void setExtCondAvailableFR(boolean extCondAvailableFR) {
        this.extCondAvailableFR = extCondAvailableFR;
    }

    public boolean hasExtCondAvailableFR() {
        return extCondAvailableFR != null;
    }

    public boolean getExtCondAvailableRL() {
        return extCondAvailableRL;
    }

    public void setExtCondAvailableRL(boolean extCondAvailableRL) {
        this.extCondAvailableRL = extCondAvailableRL;
    }

    public boolean hasExtCondAvailableRL() {
        return extCondAvailableRL != null;
    }

    public boolean getExtCondAvailableRR() {
        return extCondAvailableRR;
    }

    public void setExtCondAvailableRR(boolean extCondAvailableRR) {
        this.extCondAvailableRR = extCondAvailableRR;
    }

    public boolean hasExtCondAvailableRR() {
        return extCondAvailableRR != null;
    }

    public boolean getIsMirrorHeatingActive() {
        return isMirrorHeatingActive;
    }

    public void setIsMirrorHeatingActive(boolean isMirrorHeatingActive) {
        this.isMirrorHeatingActive = isMirrorHeatingActive;
    }

    public boolean hasIsMirrorHeatingActive() {
        return isMirrorHeatingActive != null;
    }
}
