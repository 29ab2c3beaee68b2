package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob;

/**
 * Model: GetAllDepartureTimeReport
 */
public class GetAllDepartureTimeReport {
}
