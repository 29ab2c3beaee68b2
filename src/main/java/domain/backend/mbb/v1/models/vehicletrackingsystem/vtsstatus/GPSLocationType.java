/*
 * Describes one GPS fix through ten fields: confidence, heading and coordinate objects from the
 * shared library; speed, altitude, time offset and satellite count as Longs; a Calendar timestamp;
 * and string-backed source and fix values. All fields start null and are filled only through
 * setters. Object-typed getters return null when a value is absent. The four Long-backed getters
 * unbox instead and throw NullPointerException, so test the has methods before reading speed,
 * altitude, gpsTimeOffset or numberSatellites.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.AggregatedConfidence;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Heading;
import java.util.Calendar;

/**
 * Model: GPSLocationType
 */
public class GPSLocationType {

    private AggregatedConfidence aggregatedConfidence = null;
    private Heading heading = null;
    private GeoCoordinate position = null;
    private Long speed = null;
    private Long altitude = null;
    /**
     * gpsTime and gpsTimeOffset are independent fields. Nothing here applies the offset to the
     * time, so a reader must combine them if needed.
     */
    private Calendar gpsTime = null;
    private Long gpsTimeOffset = null;
    private GPSSource gpsSource = null;
    private Long numberSatellites = null;
    private GPSFix gpsFix = null;

    public AggregatedConfidence getAggregatedConfidence() {
        return aggregatedConfidence;
    }

    public void setAggregatedConfidence(AggregatedConfidence aggregatedConfidence) {
        this.aggregatedConfidence = aggregatedConfidence;
    }

    public boolean hasAggregatedConfidence() {
        return aggregatedConfidence != null;
    }

    public Heading getHeading() {
        return heading;
    }

    public void setHeading(Heading heading) {
        this.heading = heading;
    }

    public boolean hasHeading() {
        return heading != null;
    }

    public GeoCoordinate getPosition() {
        return position;
    }

    public void setPosition(GeoCoordinate position) {
        this.position = position;
    }

    public boolean hasPosition() {
        return position != null;
    }

    /**
     * Reading an unset speed throws NullPointerException. An explicit 0 is a present value and
     * returns 0.
     */
    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public boolean hasSpeed() {
        return speed != null;
    }

    public long getAltitude() {
        return altitude;
    }

    public void setAltitude(long altitude) {
        this.altitude = altitude;
    }

    public boolean hasAltitude() {
        return altitude != null;
    }

    /**
     * Returns the stored Calendar itself, not a copy, so calling set or add on the result changes
     * this location's time.
     */
    public Calendar getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(Calendar gpsTime) {
        this.gpsTime = gpsTime;
    }

    public boolean hasGpsTime() {
        return gpsTime != null;
    }

    public long getGpsTimeOffset() {
        return gpsTimeOffset;
    }

    public void setGpsTimeOffset(long gpsTimeOffset) {
        this.gpsTimeOffset = gpsTimeOffset;
    }

    public boolean hasGpsTimeOffset() {
        return gpsTimeOffset != null;
    }

    public GPSSource getGpsSource() {
        return gpsSource;
    }

    public void setGpsSource(GPSSource gpsSource) {
        this.gpsSource = gpsSource;
    }

    public boolean hasGpsSource() {
        return gpsSource != null;
    }

    /**
     * Unboxes like the other scalar getters. A count of zero set explicitly is distinct from an
     * unset count, which throws.
     */
    public long getNumberSatellites() {
        return numberSatellites;
    }

    public void setNumberSatellites(long numberSatellites) {
        this.numberSatellites = numberSatellites;
    }

    public boolean hasNumberSatellites() {
        return numberSatellites != null;
    }

    public GPSFix getGpsFix() {
        return gpsFix;
    }

    public void setGpsFix(GPSFix gpsFix) {
        this.gpsFix = gpsFix;
    }

    public boolean hasGpsFix() {
        return gpsFix != null;
    }
}
