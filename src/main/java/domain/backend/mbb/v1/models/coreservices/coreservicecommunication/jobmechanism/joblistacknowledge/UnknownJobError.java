package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

/**
 * Model: UnknownJobError
 */
public class UnknownJobError extends JobReceptionError {
}
