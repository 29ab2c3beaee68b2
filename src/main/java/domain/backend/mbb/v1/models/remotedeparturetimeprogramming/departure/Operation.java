/*
 * Bean of three optional switches, charge, climate and windowHeating, kept boxed so null means not
 * set.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

/**
 * Model: Operation
 */
public class Operation {

    private Boolean charge = null;
    private Boolean climate = null;
    private Boolean windowHeating = null;

    /**
     * Each boolean getter here unboxes its field and throws NullPointerException if the matching
     * setter was never called; test the has-method first.
     */
    public boolean getCharge() {
        return charge;
    }

    public void setCharge(boolean charge) {
        this.charge = charge;
    }

    public boolean hasCharge() {
        return charge != null;
    }

    public boolean getClimate() {
        return climate;
    }

    public void setClimate(boolean climate) {
        this.climate = climate;
    }

    public boolean hasClimate() {
        return climate != null;
    }

    public boolean getWindowHeating() {
        return windowHeating;
    }

    public void setWindowHeating(boolean windowHeating) {
        this.windowHeating = windowHeating;
    }

    public boolean hasWindowHeating() {
        return windowHeating != null;
    }
}
