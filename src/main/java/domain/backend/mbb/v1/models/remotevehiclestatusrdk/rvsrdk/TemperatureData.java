/*
 * Holds one optional outdoor temperature as an SITemperature object, null until set, with
 * hasOutDoorTemperature reporting whether a value is present.
 */
package domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;

/**
 * Model: TemperatureData
 */
public class TemperatureData {

    private SITemperature outDoorTemperature = null;

    public SITemperature getOutDoorTemperature() {
        return outDoorTemperature;
    }

    /**
     * Passing null clears the value again, so hasOutDoorTemperature turns false.
     */
    public void setOutDoorTemperature(SITemperature outDoorTemperature) {
        this.outDoorTemperature = outDoorTemperature;
    }

    public boolean hasOutDoorTemperature() {
        return outDoorTemperature != null;
    }
}
