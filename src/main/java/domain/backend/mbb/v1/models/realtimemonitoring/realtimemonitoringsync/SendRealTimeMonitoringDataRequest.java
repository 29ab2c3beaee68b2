/*
 * Wraps a single-payload data send body as the outer request. The body is held by reference and
 * may be null, which hasSendRealTimeMonitoringDataRequest reports.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.sendrealtimemonitoringdatarequest.SendRealTimeMonitoringDataRequestType;

/**
 * Model: SendRealTimeMonitoringDataRequest
 */
public class SendRealTimeMonitoringDataRequest {

    private SendRealTimeMonitoringDataRequestType sendRealTimeMonitoringDataRequest = null;

    public SendRealTimeMonitoringDataRequestType getSendRealTimeMonitoringDataRequest() {
        return sendRealTimeMonitoringDataRequest;
    }

    public void setSendRealTimeMonitoringDataRequest(SendRealTimeMonitoringDataRequestType sendRealTimeMonitoringDataRequest) {
        this.sendRealTimeMonitoringDataRequest = sendRealTimeMonitoringDataRequest;
    }

    public boolean hasSendRealTimeMonitoringDataRequest() {
        return sendRealTimeMonitoringDataRequest != null;
    }

    /**
     * Returns a fixed string on every call, whether or not a body is set, so the name alone says
     * nothing about content.
     */
    public String getXSDschemaName() {
        return "sendRealTimeMonitoringDataRequest";
    }
}
