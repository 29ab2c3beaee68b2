/*
 * Holds the list of Tyre entries by reference; hasTyre is true for any non-null list, even an
 * empty one.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

import java.util.List;

/**
 * Model: TyresState
 */
public class TyresState {

    private List<Tyre> tyre = null;

    public List<Tyre> getTyre() {
        return tyre;
    }

    public void setTyre(List<Tyre> tyre) {
        this.tyre = tyre;
    }

    public boolean hasTyre() {
        return tyre != null;
    }
}
