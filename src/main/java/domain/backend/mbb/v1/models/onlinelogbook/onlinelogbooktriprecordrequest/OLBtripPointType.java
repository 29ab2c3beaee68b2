/*
 * Holds one trip point as an optional time, GeoCoordinate and mileage, each null until set, with a
 * hasX test per part.
 */
package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import java.util.Calendar;

/**
 * Model: OLBtripPointType
 */
public class OLBtripPointType {

    private Calendar dateTime = null;
    private GeoCoordinate geo = null;
    private Long mileage = null;

    public Calendar getDateTime() {
        return dateTime;
    }

    public void setDateTime(Calendar dateTime) {
        this.dateTime = dateTime;
    }

    public boolean hasDateTime() {
        return dateTime != null;
    }

    public GeoCoordinate getGeo() {
        return geo;
    }

    public void setGeo(GeoCoordinate geo) {
        this.geo = geo;
    }

    public boolean hasGeo() {
        return geo != null;
    }

    /**
     * Unboxing a null Long throws NullPointerException, so call hasMileage before reading.
     */
    public long getMileage() {
        return mileage;
    }

    /**
     * Boxes the argument; once called, hasMileage is true and cannot be reset through this setter.
     */
    public void setMileage(long mileage) {
        this.mileage = mileage;
    }

    public boolean hasMileage() {
        return mileage != null;
    }
}
