package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: NotificationType
 */
public class NotificationType {
}
