/*
 * Wraps a list of ControllerInfoType, stored by reference as passed. hasControllerInfo is true for
 * an empty list but false for null.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration;

import java.util.List;

/**
 * Model: ControllerInfoListType
 */
public class ControllerInfoListType {

    private List<ControllerInfoType> controllerInfo = null;

    public List<ControllerInfoType> getControllerInfo() {
        return controllerInfo;
    }

    public void setControllerInfo(List<ControllerInfoType> controllerInfo) {
        this.controllerInfo = controllerInfo;
    }

    public boolean hasControllerInfo() {
        return controllerInfo != null;
    }
}
