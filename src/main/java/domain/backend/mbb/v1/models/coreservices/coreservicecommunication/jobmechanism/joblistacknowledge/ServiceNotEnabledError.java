package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

/**
 * Model: ServiceNotEnabledError
 */
public class ServiceNotEnabledError extends JobReceptionError {
}
