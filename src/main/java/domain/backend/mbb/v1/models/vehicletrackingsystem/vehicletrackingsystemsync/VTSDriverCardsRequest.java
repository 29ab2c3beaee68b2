/*
 * Wraps one driver-card list, which stays null until set. getXSDschemaName returns a fixed name,
 * the same whether or not the list is present.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsList;

/**
 * Model: VTSDriverCardsRequest
 */
public class VTSDriverCardsRequest {

    private VTSDriverCardsList vtsDriverCards = null;

    public VTSDriverCardsList getVtsDriverCards() {
        return vtsDriverCards;
    }

    public void setVtsDriverCards(VTSDriverCardsList vtsDriverCards) {
        this.vtsDriverCards = vtsDriverCards;
    }

    public boolean hasVtsDriverCards() {
        return vtsDriverCards != null;
    }

    /**
     * The returned name does not depend on the field, so it comes back even while vtsDriverCards
     * is null.
     */
    public String getXSDschemaName() {
        return "vtsDriverCards";
    }
}
