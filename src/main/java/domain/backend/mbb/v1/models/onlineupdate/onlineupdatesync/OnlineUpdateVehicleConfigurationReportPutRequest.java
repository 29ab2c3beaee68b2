/*
 * Request body carrying one OnlineUpdateVehicleConfigurationType, the container for the
 * controller, release and software module lists.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.OnlineUpdateVehicleConfigurationType;

/**
 * Model: OnlineUpdateVehicleConfigurationReportPutRequest
 */
public class OnlineUpdateVehicleConfigurationReportPutRequest {

    private OnlineUpdateVehicleConfigurationType onlineUpdateVehicleConfiguration = null;

    public OnlineUpdateVehicleConfigurationType getOnlineUpdateVehicleConfiguration() {
        return onlineUpdateVehicleConfiguration;
    }

    public void setOnlineUpdateVehicleConfiguration(OnlineUpdateVehicleConfigurationType onlineUpdateVehicleConfiguration) {
        this.onlineUpdateVehicleConfiguration = onlineUpdateVehicleConfiguration;
    }

    /**
     * False until a non-null configuration is set; it says nothing about the lists inside it.
     */
    public boolean hasOnlineUpdateVehicleConfiguration() {
        return onlineUpdateVehicleConfiguration != null;
    }

    /**
     * Returns the constant "onlineUpdateVehicleConfiguration" whether or not the body is set; the
     * GetRequest counterpart returns null instead.
     */
    public String getXSDschemaName() {
        return "onlineUpdateVehicleConfiguration";
    }
}
