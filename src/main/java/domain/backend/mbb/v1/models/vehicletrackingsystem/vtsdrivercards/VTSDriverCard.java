/*
 * Holds one optional string id, null until setId; hasId tells whether it was given.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards;

/**
 * Model: VTSDriverCard
 */
public class VTSDriverCard {

    private String id = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }
}
