/*
 * Describes one tyre: actual and required pressure as numbers, its position, and a pressure state.
 * The two pressures are boxed and null until set, while position and state are string wrappers.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

/**
 * Model: Tyre
 */
public class Tyre {

    private Long actualPressure = null;
    private Long requiredPressure = null;
    private TyrePosition tyrePosition = null;
    private TyrePressureState tyrePressureState = null;

    /**
     * Unboxes actualPressure, so an unset value throws NullPointerException; check
     * hasActualPressure before reading.
     */
    public long getActualPressure() {
        return actualPressure;
    }

    /**
     * No range check: zero or negative pressures are stored as given.
     */
    public void setActualPressure(long actualPressure) {
        this.actualPressure = actualPressure;
    }

    public boolean hasActualPressure() {
        return actualPressure != null;
    }

    /**
     * Same unboxing rule as getActualPressure; guard with hasRequiredPressure.
     */
    public long getRequiredPressure() {
        return requiredPressure;
    }

    public void setRequiredPressure(long requiredPressure) {
        this.requiredPressure = requiredPressure;
    }

    public boolean hasRequiredPressure() {
        return requiredPressure != null;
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
