package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: FactoryResetType
 */
public class FactoryResetType {
}
