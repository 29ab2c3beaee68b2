package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

/**
 * Model: T1VKMSRealm
 */
public class T1VKMSRealm {
}
