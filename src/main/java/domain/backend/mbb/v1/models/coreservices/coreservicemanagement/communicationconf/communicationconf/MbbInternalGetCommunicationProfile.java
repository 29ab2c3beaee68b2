package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

/**
 * Model: MbbInternalGetCommunicationProfile
 */
public class MbbInternalGetCommunicationProfile {
}
