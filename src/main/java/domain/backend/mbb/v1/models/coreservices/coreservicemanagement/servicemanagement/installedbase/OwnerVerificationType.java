package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: OwnerVerificationType
 */
public class OwnerVerificationType {
}
