package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

/**
 * Model: AudiT1Realm
 */
public class AudiT1Realm {
}
