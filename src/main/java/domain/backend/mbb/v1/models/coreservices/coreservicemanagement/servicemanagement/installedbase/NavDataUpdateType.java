package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: NavDataUpdateType
 */
public class NavDataUpdateType {
}
