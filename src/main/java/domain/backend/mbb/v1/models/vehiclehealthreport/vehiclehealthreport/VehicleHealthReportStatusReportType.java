/*
 * Holds one optional status code, stored as a Long so null means "not set". The getter unboxes it
 * and throws NullPointerException if it is read before it is set.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport;

/**
 * Model: VehicleHealthReportStatusReportType
 */
public class VehicleHealthReportStatusReportType {

    private Long statusCode = null;

    public long getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(long statusCode) {
        this.statusCode = statusCode;
    }

    public boolean hasStatusCode() {
        return statusCode != null;
    }
}
