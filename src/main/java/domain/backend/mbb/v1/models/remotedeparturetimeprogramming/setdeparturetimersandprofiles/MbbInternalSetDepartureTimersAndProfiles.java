/*
 * Job wrapper holding one SetDepartureTimersAndProfiles payload, null until set;
 * hasSetDepartureTimersAndProfiles tells whether one was supplied.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles;

/**
 * Model: MbbInternalSetDepartureTimersAndProfiles
 */
public class MbbInternalSetDepartureTimersAndProfiles {

    private SetDepartureTimersAndProfiles setDepartureTimersAndProfiles = null;

    public SetDepartureTimersAndProfiles getSetDepartureTimersAndProfiles() {
        return setDepartureTimersAndProfiles;
    }

    public void setSetDepartureTimersAndProfiles(SetDepartureTimersAndProfiles setDepartureTimersAndProfiles) {
        this.setDepartureTimersAndProfiles = setDepartureTimersAndProfiles;
    }

    public boolean hasSetDepartureTimersAndProfiles() {
        return setDepartureTimersAndProfiles != null;
    }
}
