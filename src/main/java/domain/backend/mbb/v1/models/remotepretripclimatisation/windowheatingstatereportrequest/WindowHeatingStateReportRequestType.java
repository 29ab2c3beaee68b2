/*
 * Report model carrying a capture timestamp, climatisation settings, front and rear window-heating
 * states and an error code, each optional and null until set. Every field has a getter, a setter
 * and a has-method that tests for null. Callers check the has-methods before reading, because the
 * error-code getter unboxes and cannot return null.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.windowheatingstatereportrequest;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingFront;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingRear;
import java.util.Calendar;

/**
 * Model: WindowHeatingStateReportRequestType
 */
public class WindowHeatingStateReportRequestType {

    /**
     * Stored by reference exactly as given, so later changes to the caller's Calendar instance
     * show through getCarCapturedUTCTimestamp.
     */
    private Calendar carCapturedUTCTimestamp = null;
    private ClimatisationSettings climatisationSettings = null;
    private WindowHeatingFront windowHeatingFront = null;
    private WindowHeatingRear windowHeatingRear = null;
    private Long windowHeatingErrorCode = null;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public ClimatisationSettings getClimatisationSettings() {
        return climatisationSettings;
    }

    public void setClimatisationSettings(ClimatisationSettings climatisationSettings) {
        this.climatisationSettings = climatisationSettings;
    }

    public boolean hasClimatisationSettings() {
        return climatisationSettings != null;
    }

    public WindowHeatingFront getWindowHeatingFront() {
        return windowHeatingFront;
    }

    public void setWindowHeatingFront(WindowHeatingFront windowHeatingFront) {
        this.windowHeatingFront = windowHeatingFront;
    }

    public boolean hasWindowHeatingFront() {
        return windowHeatingFront != null;
    }

    public WindowHeatingRear getWindowHeatingRear() {
        return windowHeatingRear;
    }

    public void setWindowHeatingRear(WindowHeatingRear windowHeatingRear) {
        this.windowHeatingRear = windowHeatingRear;
    }

    public boolean hasWindowHeatingRear() {
        return windowHeatingRear != null;
    }

    /**
     * Unboxes the Long field into a primitive long, so calling this while
     * hasWindowHeatingErrorCode() is false throws NullPointerException.
     */
    public long getWindowHeatingErrorCode() {
        return windowHeatingErrorCode;
    }

    /**
     * Takes a primitive, so once an error code is set it cannot be cleared back to null through
     * this setter.
     */
    public void setWindowHeatingErrorCode(long windowHeatingErrorCode) {
        this.windowHeatingErrorCode = windowHeatingErrorCode;
    }

    public boolean hasWindowHeatingErrorCode() {
        return windowHeatingErrorCode != null;
    }
}
