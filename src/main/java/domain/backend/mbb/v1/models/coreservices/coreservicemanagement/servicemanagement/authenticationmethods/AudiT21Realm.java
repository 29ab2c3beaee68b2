package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

/**
 * Model: AudiT21Realm
 */
public class AudiT21Realm {
}
