package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

/**
 * Model: T11CAIRealm
 */
public class T11CAIRealm {
}
