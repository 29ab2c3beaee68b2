/*
 * Holds the OdometerType reading for one ECU; hasOdometer is false until a reading has been set.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest;

/**
 * Model: LifeDataType
 */
public class LifeDataType {

    private OdometerType odometer = null;

    public OdometerType getOdometer() {
        return odometer;
    }

    public void setOdometer(OdometerType odometer) {
        this.odometer = odometer;
    }

    public boolean hasOdometer() {
        return odometer != null;
    }
}
