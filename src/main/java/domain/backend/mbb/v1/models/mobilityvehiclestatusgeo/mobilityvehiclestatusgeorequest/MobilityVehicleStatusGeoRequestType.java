/*
 * Holds one geo status report: the capture time as a Calendar, a Location and a mileage. Each is
 * optional and null until set.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import java.util.Calendar;

/**
 * Model: MobilityVehicleStatusGeoRequestType
 */
public class MobilityVehicleStatusGeoRequestType {

    private Calendar carCapturedUTCTimestamp = null;
    private Location location = null;
    private Long mileage = null;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    /**
     * Keeps the caller's Calendar reference, so later changes to that Calendar show up here.
     */
    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public boolean hasLocation() {
        return location != null;
    }

    /**
     * Unboxing a null mileage throws NullPointerException; guard with hasMileage.
     */
    public long getMileage() {
        return mileage;
    }

    /**
     * Boxes the value, and there is no way to clear it afterwards.
     */
    public void setMileage(long mileage) {
        this.mileage = mileage;
    }

    public boolean hasMileage() {
        return mileage != null;
    }
}
