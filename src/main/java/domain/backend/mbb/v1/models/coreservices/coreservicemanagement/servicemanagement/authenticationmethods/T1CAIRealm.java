package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

/**
 * Model: T1CAIRealm
 */
public class T1CAIRealm {
}
