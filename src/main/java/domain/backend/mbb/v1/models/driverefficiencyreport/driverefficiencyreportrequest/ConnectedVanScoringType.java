/*
 * Holds two optional lists for a request body, pedal-position entries and oil-temperature entries,
 * each null until its setter runs; the has methods report only whether a list was set, so an empty
 * list still counts as present.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

import java.util.List;

/**
 * Model: ConnectedVanScoringType
 */
public class ConnectedVanScoringType {

    private List<AcceleratorPedalPositionType> acceleratorPedalPosition = null;
    private List<OilTemperatureType> oilTemperature = null;

    public List<AcceleratorPedalPositionType> getAcceleratorPedalPosition() {
        return acceleratorPedalPosition;
    }

    public void setAcceleratorPedalPosition(List<AcceleratorPedalPositionType> acceleratorPedalPosition) {
        this.acceleratorPedalPosition = acceleratorPedalPosition;
    }

    /**
     * Checks only for null, not for emptiness.
     */
    public boolean hasAcceleratorPedalPosition() {
        return acceleratorPedalPosition != null;
    }

    public List<OilTemperatureType> getOilTemperature() {
        return oilTemperature;
    }

    public void setOilTemperature(List<OilTemperatureType> oilTemperature) {
        this.oilTemperature = oilTemperature;
    }

    public boolean hasOilTemperature() {
        return oilTemperature != null;
    }
}
