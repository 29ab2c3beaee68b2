/*
 * Holds the status of one door as optional fields: an identifier, an unavailability marker, and
 * three flags. Each field starts null, and a has-method tells whether it was set.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

/**
 * Model: DoorState
 */
public class DoorState {

    private DoorId doorId = null;
    private DoorStateUnavailableEnum doorStateUnavailableEnum = null;
    private Boolean locked = null;
    private Boolean open = null;
    private Boolean safe = null;

    public DoorId getDoorId() {
        return doorId;
    }

    public void setDoorId(DoorId doorId) {
        this.doorId = doorId;
    }

    public boolean hasDoorId() {
        return doorId != null;
    }

    public DoorStateUnavailableEnum getDoorStateUnavailableEnum() {
        return doorStateUnavailableEnum;
    }

    public void setDoorStateUnavailableEnum(DoorStateUnavailableEnum doorStateUnavailableEnum) {
        this.doorStateUnavailableEnum = doorStateUnavailableEnum;
    }

    public boolean hasDoorStateUnavailableEnum() {
        return doorStateUnavailableEnum != null;
    }

    /**
     * Unboxes the stored Boolean, so calling this before setLocked throws NullPointerException;
     * check hasLocked first.
     */
    public boolean getLocked() {
        return locked;
    }

    /**
     * Takes a primitive, so once set the flag cannot be cleared back to unset through this setter.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean hasLocked() {
        return locked != null;
    }

    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean hasOpen() {
        return open != null;
    }

    /**
     * Same unboxing rule as getLocked: guard with hasSafe.
     */
    public boolean getSafe() {
        return safe;
    }

    public void setSafe(boolean safe) {
        this.safe = safe;
    }

    public boolean hasSafe() {
        return safe != null;
    }
}
