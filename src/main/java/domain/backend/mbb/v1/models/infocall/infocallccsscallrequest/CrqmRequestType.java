/*
 * Collects the data sent when requesting a call: serviceId and operation strings, the vehicle's
 * SIM data, its Location, an hmiLanguage, the customer's phone number, the previous request id and
 * an optional GeoCoordinate navigation target. Every field is an independent nullable reference
 * with a has method that tests only for null. Nothing here checks which fields a given operation
 * needs, so callers decide what to fill before sending.
 */
package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;

/**
 * Model: CrqmRequestType
 */
public class CrqmRequestType {

    private String serviceId = null;
    private String operation = null;
    private VehicleSimsType vehicleSims = null;
    private Location vehiclePosition = null;
    /**
     * Stored as given; no language-code format is enforced here.
     */
    private String hmiLanguage = null;
    private String customerPhoneNumber = null;
    /**
     * Kept as a String, unlike the Long requestId in CallInfoType, so an id taken from a reply
     * must be turned into text before it is set here.
     */
    private String lastRequestId = null;
    /**
     * Typed as a bare GeoCoordinate, whereas NavigationTargetType wraps the same type in an extra
     * object, so values must be unwrapped when moving between the two.
     */
    private GeoCoordinate navigationTarget = null;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public boolean hasServiceId() {
        return serviceId != null;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public boolean hasOperation() {
        return operation != null;
    }

    public VehicleSimsType getVehicleSims() {
        return vehicleSims;
    }

    public void setVehicleSims(VehicleSimsType vehicleSims) {
        this.vehicleSims = vehicleSims;
    }

    public boolean hasVehicleSims() {
        return vehicleSims != null;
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

    public String getHmiLanguage() {
        return hmiLanguage;
    }

    public void setHmiLanguage(String hmiLanguage) {
        this.hmiLanguage = hmiLanguage;
    }

    public boolean hasHmiLanguage() {
        return hmiLanguage != null;
    }

    public String getCustomerPhoneNumber() {
        return customerPhoneNumber;
    }

    public void setCustomerPhoneNumber(String customerPhoneNumber) {
        this.customerPhoneNumber = customerPhoneNumber;
    }

    public boolean hasCustomerPhoneNumber() {
        return customerPhoneNumber != null;
    }

    public String getLastRequestId() {
        return lastRequestId;
    }

    public void setLastRequestId(String lastRequestId) {
        this.lastRequestId = lastRequestId;
    }

    public boolean hasLastRequestId() {
        return lastRequestId != null;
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
}
