/*
 * Holds one optional outdoor SITemperature value. It starts null, the setter stores the caller's
 * object by reference, and hasOutDoorTemperature reports whether the getter returns non-null.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;

/**
 * Model: TemperatureDataType
 */
public class TemperatureDataType {

    private SITemperature outDoorTemperature = null;

    public SITemperature getOutDoorTemperature() {
        return outDoorTemperature;
    }

    public void setOutDoorTemperature(SITemperature outDoorTemperature) {
        this.outDoorTemperature = outDoorTemperature;
    }

    public boolean hasOutDoorTemperature() {
        return outDoorTemperature != null;
    }
}
