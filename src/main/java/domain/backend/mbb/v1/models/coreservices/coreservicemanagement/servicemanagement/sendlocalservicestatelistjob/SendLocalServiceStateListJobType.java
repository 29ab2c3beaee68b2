package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob;

/**
 * Model: SendLocalServiceStateListJobType
 */
public class SendLocalServiceStateListJobType {
}
