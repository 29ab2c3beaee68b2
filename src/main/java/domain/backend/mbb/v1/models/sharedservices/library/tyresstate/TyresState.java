/*
 * Holds a tyre pressure unit and a list of tyres, each null until set. The has methods report
 * whether a value has been set, and the list is stored and handed back as the caller's own
 * reference, not a copy.
 */
package domain.backend.mbb.v1.models.sharedservices.library.tyresstate;

import java.util.List;

/**
 * Model: TyresState
 */
public class TyresState {

    private PressureUnit pressureUnit = null;
    private List<Tyre> tyre = null;

    public PressureUnit getPressureUnit() {
        return pressureUnit;
    }

    public void setPressureUnit(PressureUnit pressureUnit) {
        this.pressureUnit = pressureUnit;
    }

    public boolean hasPressureUnit() {
        return pressureUnit != null;
    }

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
