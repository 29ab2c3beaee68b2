/*
 * Has no fields, and getXSDschemaName returns null, unlike the named requests that return a fixed
 * string.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

/**
 * Model: OnlineUpdateVehicleConfigurationReportGetRequest
 */
public class OnlineUpdateVehicleConfigurationReportGetRequest {

    public String getXSDschemaName() {
        return null;
    }
}
