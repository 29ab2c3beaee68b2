/*
 * Pairs a plain string value with an optional VehicleUserType, so one entry of a user list carries
 * both text and a user type. Both fields start null and are set independently; each has method
 * checks only for null, so an empty string still counts as present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

/**
 * Model: ReadableName
 */
public class ReadableName {

    private String primitiveTypeValue = null;
    private VehicleUserType vehicleUserType = null;

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    public VehicleUserType getVehicleUserType() {
        return vehicleUserType;
    }

    public void setVehicleUserType(VehicleUserType vehicleUserType) {
        this.vehicleUserType = vehicleUserType;
    }

    public boolean hasVehicleUserType() {
        return vehicleUserType != null;
    }
}
