package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

/**
 * Model: AudiT22Realm
 */
public class AudiT22Realm {
}
