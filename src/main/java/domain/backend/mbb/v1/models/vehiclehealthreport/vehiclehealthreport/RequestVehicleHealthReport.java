package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport;

/**
 * Model: RequestVehicleHealthReport
 */
public class RequestVehicleHealthReport {
}
