/*
 * Groups antenna status: AntennaStateType values for GSM and GPS, plus an optional GSM reception
 * level kept as a nullable Long. Each field stays null until set, and the has methods report
 * presence.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Model: AntennasType
 */
public class AntennasType {

    private AntennaStateType gsmAntennaState = null;
    private AntennaStateType gpsAntennaState = null;
    private Long gsmReceptionLevel = null;

    public AntennaStateType getGsmAntennaState() {
        return gsmAntennaState;
    }

    public void setGsmAntennaState(AntennaStateType gsmAntennaState) {
        this.gsmAntennaState = gsmAntennaState;
    }

    public boolean hasGsmAntennaState() {
        return gsmAntennaState != null;
    }

    public AntennaStateType getGpsAntennaState() {
        return gpsAntennaState;
    }

    public void setGpsAntennaState(AntennaStateType gpsAntennaState) {
        this.gpsAntennaState = gpsAntennaState;
    }

    public boolean hasGpsAntennaState() {
        return gpsAntennaState != null;
    }

    /**
     * Unboxes the Long, so this throws NullPointerException before setGsmReceptionLevel has been
     * called. Check hasGsmReceptionLevel() first.
     */
    public long getGsmReceptionLevel() {
        return gsmReceptionLevel;
    }

    public void setGsmReceptionLevel(long gsmReceptionLevel) {
        this.gsmReceptionLevel = gsmReceptionLevel;
    }

    public boolean hasGsmReceptionLevel() {
        return gsmReceptionLevel != null;
    }
}
