package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

/**
 * Model: SetCommunicationParametersErrorType
 */
public class SetCommunicationParametersErrorType {
}
