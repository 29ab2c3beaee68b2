/*
 * Wraps one DealerMaintenanceDataRequestType in the field onlineCarData. getXSDschemaName returns
 * that same name, so the schema element differs from the class name.
 */
package domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenanceschedulingsync;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerMaintenanceDataRequestType;

/**
 * Model: DealerMaintenanceDataRequest
 */
public class DealerMaintenanceDataRequest {

    private DealerMaintenanceDataRequestType onlineCarData = null;

    public DealerMaintenanceDataRequestType getOnlineCarData() {
        return onlineCarData;
    }

    public void setOnlineCarData(DealerMaintenanceDataRequestType onlineCarData) {
        this.onlineCarData = onlineCarData;
    }

    public boolean hasOnlineCarData() {
        return onlineCarData != null;
    }

    public String getXSDschemaName() {
        return "onlineCarData";
    }
}
