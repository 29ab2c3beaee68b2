/*
 * Wraps a raw list in a request whose schema name is the constant vtsImmobilizerIdentification,
 * matching the field name; the list is null until set.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctionloginresult;

import java.util.List;

/**
 * Model: VTSProtectedCommandRequest
 */
public class VTSProtectedCommandRequest {

    /**
     * No element type is declared, and the setter keeps the caller's list by reference, so callers
     * cast each element themselves.
     */
    private List vtsImmobilizerIdentification = null;

    public List getVtsImmobilizerIdentification() {
        return vtsImmobilizerIdentification;
    }

    public void setVtsImmobilizerIdentification(List vtsImmobilizerIdentification) {
        this.vtsImmobilizerIdentification = vtsImmobilizerIdentification;
    }

    public boolean hasVtsImmobilizerIdentification() {
        return vtsImmobilizerIdentification != null;
    }

    public String getXSDschemaName() {
        return "vtsImmobilizerIdentification";
    }
}
