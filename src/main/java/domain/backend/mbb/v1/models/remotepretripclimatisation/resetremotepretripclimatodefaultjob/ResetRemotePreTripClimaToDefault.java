package domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob;

/**
 * Model: ResetRemotePreTripClimaToDefault
 */
public class ResetRemotePreTripClimaToDefault {
}
