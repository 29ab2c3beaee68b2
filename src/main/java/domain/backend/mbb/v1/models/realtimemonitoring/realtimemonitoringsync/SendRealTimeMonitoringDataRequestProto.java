/*
 * Has no fields, and getXSDschemaName returns null, so it gives no schema name.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync;

/**
 * Model: SendRealTimeMonitoringDataRequestProto
 */
public class SendRealTimeMonitoringDataRequestProto {

    public String getXSDschemaName() {
        return null;
    }
}
