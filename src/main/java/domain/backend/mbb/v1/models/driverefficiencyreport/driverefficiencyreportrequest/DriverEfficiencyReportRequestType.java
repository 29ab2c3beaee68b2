/*
 * Gathers the parts of a driver-efficiency report: five nested sections (acceleration and speed
 * distributions, van scoring, cruise control, gear switching), two durations and a timestamp.
 * Every field starts null and is filled through its setter; each has method tests only for null,
 * so callers can skip sections that were never set. Object fields can be cleared by setting null,
 * but the two durations, whose setters take primitive long, cannot be reset once set.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

import java.util.Calendar;

/**
 * Model: DriverEfficiencyReportRequestType
 */
public class DriverEfficiencyReportRequestType {

    private AccelerationDistributionListType accelerationDistributionList = null;
    private ConnectedVanScoringType connectedVanScoring = null;
    private CruiseControlType cruiseControl = null;
    private GearSwitchingBehaviourType gearSwitchingBehaviour = null;
    private SpeedDistributionListType speedDistributionList = null;
    /**
     * Boxed so that unset can be told apart from zero; the public accessors still use primitive
     * long.
     */
    private Long drivingTime = null;
    private Long kickdownTime = null;
    private Calendar timestamp = null;

    public AccelerationDistributionListType getAccelerationDistributionList() {
        return accelerationDistributionList;
    }

    public void setAccelerationDistributionList(AccelerationDistributionListType accelerationDistributionList) {
        this.accelerationDistributionList = accelerationDistributionList;
    }

    public boolean hasAccelerationDistributionList() {
        return accelerationDistributionList != null;
    }

    public ConnectedVanScoringType getConnectedVanScoring() {
        return connectedVanScoring;
    }

    public void setConnectedVanScoring(ConnectedVanScoringType connectedVanScoring) {
        this.connectedVanScoring = connectedVanScoring;
    }

    public boolean hasConnectedVanScoring() {
        return connectedVanScoring != null;
    }

    public CruiseControlType getCruiseControl() {
        return cruiseControl;
    }

    public void setCruiseControl(CruiseControlType cruiseControl) {
        this.cruiseControl = cruiseControl;
    }

    public boolean hasCruiseControl() {
        return cruiseControl != null;
    }

    public GearSwitchingBehaviourType getGearSwitchingBehaviour() {
        return gearSwitchingBehaviour;
    }

    public void setGearSwitchingBehaviour(GearSwitchingBehaviourType gearSwitchingBehaviour) {
        this.gearSwitchingBehaviour = gearSwitchingBehaviour;
    }

    public boolean hasGearSwitchingBehaviour() {
        return gearSwitchingBehaviour != null;
    }

    public SpeedDistributionListType getSpeedDistributionList() {
        return speedDistributionList;
    }

    public void setSpeedDistributionList(SpeedDistributionListType speedDistributionList) {
        this.speedDistributionList = speedDistributionList;
    }

    public boolean hasSpeedDistributionList() {
        return speedDistributionList != null;
    }

    /**
     * Unboxes drivingTime, so calling this before setDrivingTime throws NullPointerException; call
     * hasDrivingTime first.
     */
    public long getDrivingTime() {
        return drivingTime;
    }

    /**
     * Autoboxes the argument; because the parameter is primitive, this setter cannot make
     * hasDrivingTime false again.
     */
    public void setDrivingTime(long drivingTime) {
        this.drivingTime = drivingTime;
    }

    public boolean hasDrivingTime() {
        return drivingTime != null;
    }

    /**
     * Same unboxing rule as getDrivingTime: throws NullPointerException while kickdownTime is
     * unset.
     */
    public long getKickdownTime() {
        return kickdownTime;
    }

    public void setKickdownTime(long kickdownTime) {
        this.kickdownTime = kickdownTime;
    }

    public boolean hasKickdownTime() {
        return kickdownTime != null;
    }

    /**
     * Returns the stored Calendar itself; Calendar is mutable, so changing it alters this
     * request's timestamp.
     */
    public Calendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }
}
