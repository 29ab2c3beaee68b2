/*
 * Wraps the list of VTSDriverCard entries that VtsCommandType carries as its driver cards; null
 * means no list was given, which differs from an empty list.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards;

import java.util.List;

/**
 * Model: VTSDriverCardsList
 */
public class VTSDriverCardsList {

    private List<VTSDriverCard> driverCard = null;

    public List<VTSDriverCard> getDriverCard() {
        return driverCard;
    }

    public void setDriverCard(List<VTSDriverCard> driverCard) {
        this.driverCard = driverCard;
    }

    public boolean hasDriverCard() {
        return driverCard != null;
    }
}
