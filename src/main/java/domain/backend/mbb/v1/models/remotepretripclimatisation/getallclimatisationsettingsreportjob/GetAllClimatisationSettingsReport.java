package domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob;

/**
 * Model: GetAllClimatisationSettingsReport
 */
public class GetAllClimatisationSettingsReport {
}
