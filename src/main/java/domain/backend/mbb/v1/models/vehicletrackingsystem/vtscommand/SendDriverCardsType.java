/*
 * Groups a driver card count, a DriverCardAction and a timeout, each null until set and tested by
 * its own has method.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

/**
 * Model: SendDriverCardsType
 */
public class SendDriverCardsType {

    private Long noDriverCards = null;
    private DriverCardAction action = null;
    private Long timeout = null;

    /**
     * Unboxes the stored count and throws NullPointerException if setNoDriverCards was never
     * called; getTimeout behaves the same way.
     */
    public long getNoDriverCards() {
        return noDriverCards;
    }

    public void setNoDriverCards(long noDriverCards) {
        this.noDriverCards = noDriverCards;
    }

    public boolean hasNoDriverCards() {
        return noDriverCards != null;
    }

    public DriverCardAction getAction() {
        return action;
    }

    public void setAction(DriverCardAction action) {
        this.action = action;
    }

    public boolean hasAction() {
        return action != null;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public boolean hasTimeout() {
        return timeout != null;
    }
}
