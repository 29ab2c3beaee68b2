/*
 * Holds optional lists of door and window states. Each list stays null until set, and the has
 * methods tell an unset list apart from an empty one.
 */
package domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorState;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowState;
import java.util.List;

/**
 * Model: RemoteDoorAndWindowStatusRequestType
 */
public class RemoteDoorAndWindowStatusRequestType {

    private List<DoorState> doorList = null;
    private List<WindowState> windowList = null;

    public List<DoorState> getDoorList() {
        return doorList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getDoorList. Passing null makes hasDoorList false again; setWindowList behaves the
     * same way.
     */
    public void setDoorList(List<DoorState> doorList) {
        this.doorList = doorList;
    }

    public boolean hasDoorList() {
        return doorList != null;
    }

    public List<WindowState> getWindowList() {
        return windowList;
    }

    public void setWindowList(List<WindowState> windowList) {
        this.windowList = windowList;
    }

    public boolean hasWindowList() {
        return windowList != null;
    }
}
