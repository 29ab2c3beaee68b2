/*
 * Holds six optional on or off switches, each a Boolean that is null until set, so a profile can
 * leave any switch unspecified and the has methods separate unspecified from false. Every getter
 * returns a primitive boolean by unboxing and throws NullPointerException for a switch that was
 * never set.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

/**
 * Model: CANProfile
 */
public class CANProfile {

    private Boolean basicFunction = null;
    private Boolean speedDegradation = null;
    private Boolean crankInhibition = null;
    private Boolean carAlarm = null;
    private Boolean ignition = null;
    private Boolean requiresDriverCard = null;

    /**
     * Reading this before setBasicFunction throws NullPointerException; check hasBasicFunction
     * when the profile may be partial.
     */
    public boolean getBasicFunction() {
        return basicFunction;
    }

    /**
     * The primitive parameter means a switch can be set to true or false but never cleared back to
     * unspecified.
     */
    public void setBasicFunction(boolean basicFunction) {
        this.basicFunction = basicFunction;
    }

    public boolean hasBasicFunction() {
        return basicFunction != null;
    }

    public boolean getSpeedDegradation() {
        return speedDegradation;
    }

    public void setSpeedDegradation(boolean speedDegradation) {
        this.speedDegradation = speedDegradation;
    }

    public boolean hasSpeedDegradation() {
        return speedDegradation != null;
    }

    public boolean getCrankInhibition() {
        return crankInhibition;
    }

    public void setCrankInhibition(boolean crankInhibition) {
        this.crankInhibition = crankInhibition;
    }

    public boolean hasCrankInhibition() {
        return crankInhibition != null;
    }

    public boolean getCarAlarm() {
        return carAlarm;
    }

    public void setCarAlarm(boolean carAlarm) {
        this.carAlarm = carAlarm;
    }

    public boolean hasCarAlarm() {
        return carAlarm != null;
    }

    public boolean getIgnition() {
        return ignition;
    }

    public void setIgnition(boolean ignition) {
        this.ignition = ignition;
    }

    public boolean hasIgnition() {
        return ignition != null;
    }

    public boolean getRequiresDriverCard() {
        return requiresDriverCard;
    }

    public void setRequiresDriverCard(boolean requiresDriverCard) {
        this.requiresDriverCard = requiresDriverCard;
    }

    public boolean hasRequiresDriverCard() {
        return requiresDriverCard != null;
    }
}
