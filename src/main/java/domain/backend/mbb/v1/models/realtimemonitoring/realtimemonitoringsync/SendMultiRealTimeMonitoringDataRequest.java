/*
 * Wraps a multi-payload data send body as the outer request and pairs it with a fixed name string.
 * The body is held by reference and may be null, which hasSendMultiRealTimeMonitoringDataRequest
 * reports.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.SendMultiRealTimeMonitoringDataRequestType;

/**
 * Model: SendMultiRealTimeMonitoringDataRequest
 */
public class SendMultiRealTimeMonitoringDataRequest {

    private SendMultiRealTimeMonitoringDataRequestType sendMultiRealTimeMonitoringDataRequest = null;

    public SendMultiRealTimeMonitoringDataRequestType getSendMultiRealTimeMonitoringDataRequest() {
        return sendMultiRealTimeMonitoringDataRequest;
    }

    public void setSendMultiRealTimeMonitoringDataRequest(SendMultiRealTimeMonitoringDataRequestType sendMultiRealTimeMonitoringDataRequest) {
        this.sendMultiRealTimeMonitoringDataRequest = sendMultiRealTimeMonitoringDataRequest;
    }

    public boolean hasSendMultiRealTimeMonitoringDataRequest() {
        return sendMultiRealTimeMonitoringDataRequest != null;
    }

    /**
     * This value is constant on every call and does not depend on whether a body has been set.
     */
    public String getXSDschemaName() {
        return "sendMultiRealTimeMonitoringDataRequest";
    }
}
