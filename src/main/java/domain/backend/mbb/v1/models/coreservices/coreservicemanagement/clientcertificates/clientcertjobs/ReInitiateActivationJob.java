package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs;

/**
 * Model: ReInitiateActivationJob
 */
public class ReInitiateActivationJob {
}
