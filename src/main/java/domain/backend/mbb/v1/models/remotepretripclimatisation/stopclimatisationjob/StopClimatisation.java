package domain.backend.mbb.v1.models.remotepretripclimatisation.stopclimatisationjob;

/**
 * Model: StopClimatisation
 */
public class StopClimatisation {
}
