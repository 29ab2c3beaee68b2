/*
 * Bundles what a call request sends: the customer phone number, the HMI language, the previous
 * request ID, a navigation target, a service ID, the vehicle position and the vehicle SIM list.
 * Each field is an optional reference that starts as null and is stored exactly as given, with no
 * validation and no copying. The nested Location, GeoCoordinate and VehicleSims objects are shared
 * with the caller, so later changes to them show through this request. Use the has-methods to find
 * which parts were filled.
 */
package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;

/**
 * Model: CrqmRequestType
 */
public class CrqmRequestType {

    /**
     * None of the seven fields is required; any mix of set and unset fields is a valid state for
     * this object.
     */
    private String customerPhoneNumber = null;
    /**
     * Stored as a String here, unlike the numeric hMILanguage of MinimumSetOfData, so converting
     * between the two types is left to the caller.
     */
    private String hmiLanguage = null;
    private String lastRequestID = null;
    /**
     * A bare GeoCoordinate, without the confidence, heading or altitude that a Location can add.
     */
    private GeoCoordinate navigationTarget = null;
    private String serviceID = null;
    /**
     * A full Location, so it may carry an AggregatedConfidence, a Heading and an altitude besides
     * its coordinate.
     */
    private Location vehiclePosition = null;
    /**
     * Holds the list of SimEntry records through a VehicleSims wrapper; that list itself may still
     * be null.
     */
    private VehicleSims vehicleSims = null;

    public String getCustomerPhoneNumber() {
        return customerPhoneNumber;
    }

    public void setCustomerPhoneNumber(String customerPhoneNumber) {
        this.customerPhoneNumber = customerPhoneNumber;
    }

    public boolean hasCustomerPhoneNumber() {
        return customerPhoneNumber != null;
    }

    public String getHmiLanguage() {
        return hmiLanguage;
    }

    public void setHmiLanguage(String hmiLanguage) {
        this.hmiLanguage = hmiLanguage;
    }

    public boolean hasHmiLanguage() {
        return hmiLanguage != null;
    }

    public String getLastRequestID() {
        return lastRequestID;
    }

    public void setLastRequestID(String lastRequestID) {
        this.lastRequestID = lastRequestID;
    }

    public boolean hasLastRequestID() {
        return lastRequestID != null;
    }

    public GeoCoordinate getNavigationTarget() {
        return navigationTarget;
    }

    public void setNavigationTarget(GeoCoordinate navigationTarget) {
        this.navigationTarget = navigationTarget;
    }

    public boolean hasNavigationTarget() {
        return navigationTarget != null;
    }

    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public boolean hasServiceID() {
        return serviceID != null;
    }

    public Location getVehiclePosition() {
        return vehiclePosition;
    }

    public void setVehiclePosition(Location vehiclePosition) {
        this.vehiclePosition = vehiclePosition;
    }

    public boolean hasVehiclePosition() {
        return vehiclePosition != null;
    }

    public VehicleSims getVehicleSims() {
        return vehicleSims;
    }

    public void setVehicleSims(VehicleSims vehicleSims) {
        this.vehicleSims = vehicleSims;
    }

    public boolean hasVehicleSims() {
        return vehicleSims != null;
    }
}
