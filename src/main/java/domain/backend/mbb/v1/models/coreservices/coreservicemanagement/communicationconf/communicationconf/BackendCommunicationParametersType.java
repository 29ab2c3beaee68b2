/*
 * Holds three optional backend-connection settings, each in a boxed field that stays null until
 * its setter runs. Test the matching has method before calling a getter, because the getters
 * return primitives and unboxing an unset field throws NullPointerException.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

/**
 * Model: BackendCommunicationParametersType
 */
public class BackendCommunicationParametersType {

    /**
     * Null means not provided. The boxed type is what lets has report absence, and because the
     * setters accept only primitives, a field can never be reset to null once set.
     */
    private Boolean establishConnectionUponClamp15 = null;
    private Long establishConnectionUponClamp15Backoff = null;
    private Boolean useLongPollWithAlwaysOn = null;

    public boolean getEstablishConnectionUponClamp15() {
        return establishConnectionUponClamp15;
    }

    public void setEstablishConnectionUponClamp15(boolean establishConnectionUponClamp15) {
        this.establishConnectionUponClamp15 = establishConnectionUponClamp15;
    }

    public boolean hasEstablishConnectionUponClamp15() {
        return establishConnectionUponClamp15 != null;
    }

    /**
     * Example: on a fresh instance this throws NullPointerException; after
     * setEstablishConnectionUponClamp15Backoff(30) it returns 30.
     */
    public long getEstablishConnectionUponClamp15Backoff() {
        return establishConnectionUponClamp15Backoff;
    }

    public void setEstablishConnectionUponClamp15Backoff(long establishConnectionUponClamp15Backoff) {
        this.establishConnectionUponClamp15Backoff = establishConnectionUponClamp15Backoff;
    }

    public boolean hasEstablishConnectionUponClamp15Backoff() {
        return establishConnectionUponClamp15Backoff != null;
    }

    public boolean getUseLongPollWithAlwaysOn() {
        return useLongPollWithAlwaysOn;
    }

    public void setUseLongPollWithAlwaysOn(boolean useLongPollWithAlwaysOn) {
        this.useLongPollWithAlwaysOn = useLongPollWithAlwaysOn;
    }

    public boolean hasUseLongPollWithAlwaysOn() {
        return useLongPollWithAlwaysOn != null;
    }
}
