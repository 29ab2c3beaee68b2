package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob;

/**
 * Model: ResetRemoteDepartureTimeToDefault
 */
public class ResetRemoteDepartureTimeToDefault {
}
