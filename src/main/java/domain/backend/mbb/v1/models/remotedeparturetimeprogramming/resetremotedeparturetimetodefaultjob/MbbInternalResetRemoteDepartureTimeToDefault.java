/*
 * Job wrapper for a reset-to-default request; ResetRemoteDepartureTimeToDefault has no fields, so
 * a non-null instance is the whole message and null means none was given, as
 * hasResetRemoteDepartureTimeToDefault shows.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob;

/**
 * Model: MbbInternalResetRemoteDepartureTimeToDefault
 */
public class MbbInternalResetRemoteDepartureTimeToDefault {

    private ResetRemoteDepartureTimeToDefault resetRemoteDepartureTimeToDefault = null;

    public ResetRemoteDepartureTimeToDefault getResetRemoteDepartureTimeToDefault() {
        return resetRemoteDepartureTimeToDefault;
    }

    public void setResetRemoteDepartureTimeToDefault(ResetRemoteDepartureTimeToDefault resetRemoteDepartureTimeToDefault) {
        this.resetRemoteDepartureTimeToDefault = resetRemoteDepartureTimeToDefault;
    }

    public boolean hasResetRemoteDepartureTimeToDefault() {
        return resetRemoteDepartureTimeToDefault != null;
    }
}
