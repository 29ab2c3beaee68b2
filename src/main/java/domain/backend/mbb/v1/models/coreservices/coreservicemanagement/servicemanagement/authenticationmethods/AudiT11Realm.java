package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

/**
 * Model: AudiT11Realm
 */
public class AudiT11Realm {
}
