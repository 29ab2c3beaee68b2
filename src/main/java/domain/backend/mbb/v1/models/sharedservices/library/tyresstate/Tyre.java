/*
 * Describes one tyre: actual and differential pressures as strings, plus a TyrePosition and a
 * TyrePressureState wrapper. Every field is optional and independent. All getters return
 * references, so unset fields read as null without throwing.
 */
package domain.backend.mbb.v1.models.sharedservices.library.tyresstate;

/**
 * Model: Tyre
 */
public class Tyre {

    /**
     * Kept as text with no attached PressureUnit, so the caller must know which unit the string
     * uses.
     */
    private String actualPressure = null;
    private String differentialPressure = null;
    /**
     * Compare positions by toString, since TyrePosition has no equals override and fromString
     * makes a new object on each call.
     */
    private TyrePosition tyrePosition = null;
    private TyrePressureState tyrePressureState = null;

    public String getActualPressure() {
        return actualPressure;
    }

    public void setActualPressure(String actualPressure) {
        this.actualPressure = actualPressure;
    }

    public boolean hasActualPressure() {
        return actualPressure != null;
    }

    public String getDifferentialPressure() {
        return differentialPressure;
    }

    public void setDifferentialPressure(String differentialPressure) {
        this.differentialPressure = differentialPressure;
    }

    public boolean hasDifferentialPressure() {
        return differentialPressure != null;
    }

    public TyrePosition getTyrePosition() {
        return tyrePosition;
    }

    public void setTyrePosition(TyrePosition tyrePosition) {
        this.tyrePosition = tyrePosition;
    }

    public boolean hasTyrePosition() {
        return tyrePosition != null;
    }

    public TyrePressureState getTyrePressureState() {
        return tyrePressureState;
    }

    public void setTyrePressureState(TyrePressureState tyrePressureState) {
        this.tyrePressureState = tyrePressureState;
    }

    public boolean hasTyrePressureState() {
        return tyrePressureState != null;
    }
}
