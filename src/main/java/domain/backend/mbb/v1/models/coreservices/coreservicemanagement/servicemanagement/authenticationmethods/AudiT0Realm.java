package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

/**
 * Model: AudiT0Realm
 */
public class AudiT0Realm {
}
