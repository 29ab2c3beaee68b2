/*
 * Pairs measured temperatures with a Calendar capture timestamp. Both fields are optional, start
 * null, and are tested with their has methods.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationtemperaturereportrequest;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.MeasuredTemperatures;
import java.util.Calendar;

/**
 * Model: ClimatisationTemperatureReportRequestType
 */
public class ClimatisationTemperatureReportRequestType {

    private Calendar carCapturedUTCTimestamp = null;
    private MeasuredTemperatures measuredTemperatures = null;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public MeasuredTemperatures getMeasuredTemperatures() {
        return measuredTemperatures;
    }

    /**
     * Stores the given MeasuredTemperatures reference. The temperatures inside it can themselves
     * be unset, so also check hasInCabinTemperature and hasOutdoorTemperature on that object.
     */
    public void setMeasuredTemperatures(MeasuredTemperatures measuredTemperatures) {
        this.measuredTemperatures = measuredTemperatures;
    }

    public boolean hasMeasuredTemperatures() {
        return measuredTemperatures != null;
    }
}
