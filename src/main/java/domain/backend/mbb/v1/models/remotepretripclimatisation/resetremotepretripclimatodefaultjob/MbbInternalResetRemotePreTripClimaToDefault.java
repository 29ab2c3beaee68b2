/*
 * Wraps an optional ResetRemotePreTripClimaToDefault payload, and that payload type declares no
 * fields. This object only records whether a payload was set, which
 * hasResetRemotePreTripClimaToDefault reports.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob;

/**
 * Model: MbbInternalResetRemotePreTripClimaToDefault
 */
public class MbbInternalResetRemotePreTripClimaToDefault {

    private ResetRemotePreTripClimaToDefault resetRemotePreTripClimaToDefault = null;

    public ResetRemotePreTripClimaToDefault getResetRemotePreTripClimaToDefault() {
        return resetRemotePreTripClimaToDefault;
    }

    public void setResetRemotePreTripClimaToDefault(ResetRemotePreTripClimaToDefault resetRemotePreTripClimaToDefault) {
        this.resetRemotePreTripClimaToDefault = resetRemotePreTripClimaToDefault;
    }

    public boolean hasResetRemotePreTripClimaToDefault() {
        return resetRemotePreTripClimaToDefault != null;
    }
}
