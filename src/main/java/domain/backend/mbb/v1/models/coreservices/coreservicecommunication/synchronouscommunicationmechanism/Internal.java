package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.synchronouscommunicationmechanism;

/**
 * Model: Internal
 */
public class Internal {
}
