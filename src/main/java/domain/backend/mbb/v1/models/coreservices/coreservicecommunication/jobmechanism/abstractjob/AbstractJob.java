package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.abstractjob;

/**
 * Model: AbstractJob
 */
public class AbstractJob {
}
